/*
 * Checks what enabling the plug-in sets up (commands, listeners and start-up log) and what its
 * drag and book listeners, its player tracking and its Text helpers do for players and the
 * console.
 */
package de.IxreZa.IxreZaUtil;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

class MainTest extends ServerTest {

	@Test
	void enablesAsPluginYmlDeclares() {
		// Both commands from plugin.yml are found whatever the case of their label, and each has
		// its own executor.
		assertTrue(server.getPluginCommand("IxreZaUtil").getExecutor() instanceof IxreZaUtilCMD);
		assertTrue(server.getPluginCommand("TTU").getExecutor() instanceof TTUCMD);
		// The bare IxreZaUtil command opens the same selector as ttu Menu.
		type("ixrezautil");
		assertEquals(Main.plugin.chestPrefix + " 0 §fItem-Selector", title());
		player.closeInventory();
		type("Ttu Menu");
		assertEquals(Main.plugin.chestPrefix + " 0 §fItem-Selector", title());

		List<Class<?>> listeners = new ArrayList<Class<?>>();
		for(Listener listener : server.getPluginManager().getListeners()) {
			listeners.add(listener.getClass());
		}
		// Exactly three listeners are registered, one of each class checked below.
		assertEquals(3, listeners.size());
		assertTrue(listeners.contains(EventInvClick.class) && listeners.contains(EventInvDrag.class) && listeners.contains(EventBook.class));

		// The 22 lines count everything logged up to here, the two commands included, and no
		// colour code may reach the log.
		assertEquals(22, server.getLog().size());
		assertTrue(server.getLog().get(2).contains("___...(-------)-....___"));
		for(String line : server.getLog()) {
			assertFalse(line.contains("§"), line);
		}
	}

	@Test
	void dragsAreCancelledInPluginChestsOnly() {
		type("ttu");
		assertTrue(server.drag(player).isCancelled());
		type("ttu addattribute 0 -1 1 head 0 add_number x");
		assertTrue(server.drag(player).isCancelled());
		// A plain chest is not one of the plug-in's, so drags in it go through, as they do with no
		// chest open.
		player.openInventory(Bukkit.createInventory(null, 27, "Chest"));
		assertFalse(server.drag(player).isCancelled());
		player.closeInventory();
		assertFalse(server.drag(player).isCancelled());
	}

	@Test
	void bookEditPrintsTheFirstPage() {
		// The book listener prints to standard output, which is captured here and restored in
		// finally even if the edit throws.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			server.editBook(player, "Dear diary");
		} finally {
			System.setOut(console);
		}
		assertEquals("Dear diary", printed.toString().trim());
	}

	@Test
	void trackedPlayersKeepTheirFirstCp() {
		Player other = server.addPlayer("Other");
		Main.plugin.addPlayer(player, "first");
		// A second add for the same player does not replace the first value.
		Main.plugin.addPlayer(player, "second");
		assertEquals("first", Main.plugin.checkPlayer(player));
		// A player who was never added reads as the empty string.
		assertEquals("", Main.plugin.checkPlayer(other));
		Main.plugin.addPlayer(other, "other");
		assertEquals("other", Main.plugin.checkPlayer(other));
		assertEquals("first", Main.plugin.checkPlayer(player));
	}

	@Test
	void textHelpersReachTheirSenders() {
		Player other = server.addPlayer("Other");
		String prefix = Main.plugin.prefix;
		Text.BroadCast("hello");
		assertEquals(prefix + "hello", lastText());
		assertEquals(prefix + "hello", other.getMessages().get(0).toPlainText());
		assertTrue(server.getLog().get(server.getLog().size() - 1).endsWith(prefix + "hello"));
		// BCList sends the title and then each item to every player, the items without the prefix,
		// so Other goes from one message to four.
		Text.BCList("title", new String[] {"a", "b"});
		assertEquals("b", lastText());
		assertEquals(4, other.getMessages().size());
		assertTrue(server.getLog().get(server.getLog().size() - 1).endsWith("] b"));

		// Say and List reach only the given player, so Other stays at four.
		Text.Say("to you", player);
		assertEquals(prefix + "to you", lastText());
		Text.Say(new String[] {"one", "two"}, player);
		assertEquals(prefix + "two", lastText());
		Text.List("list", new String[] {"item"}, player);
		assertEquals("item", lastText());
		assertEquals(4, other.getMessages().size());
		// Sent to the console, the text is logged under the plug-in's name.
		Text.Say("to console", server.getConsoleSender());
		Text.Say(new String[] {"console list"}, server.getConsoleSender());
		List<String> log = server.getLog();
		assertEquals("[INFO] [IxreZaUtil] to console", log.get(log.size() - 2));
		assertEquals("[INFO] [IxreZaUtil] console list", log.get(log.size() - 1));
	}
}
