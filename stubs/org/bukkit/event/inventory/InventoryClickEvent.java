// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryInteractEvent {

	private final int rawSlot;
	private final boolean shiftClick;

	public InventoryClickEvent(InventoryView view, int rawSlot, boolean shiftClick) {
		super(view);
		this.rawSlot = rawSlot;
		this.shiftClick = shiftClick;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public boolean isShiftClick() {
		return shiftClick;
	}

	/** The item in the clicked slot; an empty slot gives a stack of air, as a real server does. */
	public ItemStack getCurrentItem() {
		ItemStack item = getView().getItem(rawSlot);
		return item == null ? new ItemStack(Material.AIR, 0) : item;
	}
}
