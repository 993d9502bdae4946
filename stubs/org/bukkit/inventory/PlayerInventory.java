// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.inventory;

/** 41 slots: 0–8 hotbar, 9–35 storage, 36–39 armour, 40 off-hand. */
public class PlayerInventory extends Inventory {

	private int heldItemSlot;

	public PlayerInventory() {
		super(41, "Inventory");
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}
}
