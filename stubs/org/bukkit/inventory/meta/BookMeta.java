// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookMeta extends ItemMeta {

	private final List<String> pages;

	public BookMeta(String... pages) {
		this.pages = new ArrayList<String>(Arrays.asList(pages));
	}

	/** Pages are numbered from 1. */
	public String getPage(int page) {
		return pages.get(page - 1);
	}
}
