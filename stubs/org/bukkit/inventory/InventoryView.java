// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** What a player has open: the top inventory with its title, above the player's own inventory. */
public class InventoryView {

	private final Player player;
	private final Inventory top;
	private final String title;

	public InventoryView(Player player, Inventory top, String title) {
		this.player = player;
		this.top = top;
		this.title = title;
	}

	public Player getPlayer() {
		return player;
	}

	public String getTitle() {
		return title;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public PlayerInventory getBottomInventory() {
		return player.getInventory();
	}

	/**
	 * Raw slots below the top inventory's size are its own; the next 27 are the player's storage
	 * slots 9–35, then 9 more are the hotbar 0–8.
	 */
	public ItemStack getItem(int rawSlot) {
		if(rawSlot < top.getSize()) {
			return top.getItem(rawSlot);
		}
		int slot = rawSlot - top.getSize();
		return getBottomInventory().getItem(slot < 27 ? slot + 9 : slot - 27);
	}
}
