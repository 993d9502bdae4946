/*
 * Cancels every drag in a view whose first title word equals the plugin's chest prefix, so its
 * menus cannot be changed by dragging items.
 */
package de.IxreZa.IxreZaUtil;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryDragEvent;

public class EventInvDrag implements Listener {

	@EventHandler
	public void onInventoryDrag(InventoryDragEvent e) {
		String title = e.getView().getTitle();
		if(title.split(" ")[0].equalsIgnoreCase(Main.plugin.chestPrefix)) {
			e.setCancelled(true);
		}
	}
	
}
