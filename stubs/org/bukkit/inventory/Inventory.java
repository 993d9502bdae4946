// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.inventory;

/**
 * Slots holding item stacks, null where empty. Stored stacks are copies of those put in, and
 * getContents hands out a fresh array of the stored stacks themselves, as the server's mirrors.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null ? null : item.clone();
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	/** Replaces every slot; a shorter array empties the rest. */
	public void setContents(ItemStack[] contents) {
		if(contents.length > items.length) {
			throw new IllegalArgumentException("Invalid inventory size; expected " + items.length + " or less");
		}
		for(int i = 0; i < items.length; i++) {
			setItem(i, i < contents.length ? contents[i] : null);
		}
	}

	public void setStorageContents(ItemStack[] contents) {
		setContents(contents);
	}

	/** The first empty slot, or -1. */
	public int firstEmpty() {
		for(int i = 0; i < items.length; i++) {
			if(items[i] == null) {
				return i;
			}
		}
		return -1;
	}
}
