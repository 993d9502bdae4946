package de.IxreZa.IxreZaUtil;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEditBookEvent;

public class EventBook implements Listener {
	
	// Prints the first page of an edited book to the console; book pages are numbered from 1
	@EventHandler
	public void book(PlayerEditBookEvent e){
		// Only the first page is printed; later pages are not logged.
		String book = e.getNewBookMeta().getPage(1).toString();
		System.out.println(book);
	}

}
