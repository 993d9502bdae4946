// Stand-in for the Minecraft server: a console program that does the server's part for the plug-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Loads the plug-in, puts one op'd player online and reads lines until end of input or stop:
 * /ttu … (the player types it), ttu … (the console runs it), op, deop, give MATERIAL [amount],
 * hold N, click N, shift N, drag, book TEXT, inv. The version the server reports is the system
 * property mc.version, 1.16.5 by default.
 */
public class StandInConsole {

	private static PrintStream out;
	private static int logShown;
	private static int messagesShown;

	public static void main(String[] args) throws Exception {
		out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8.name());
		Server server = new Server(System.getProperty("mc.version", "1.16.5"));
		server.loadPlugin();
		Player player = server.addPlayer("Admin");
		player.setOp(true);
		out.println("Player Admin is online (op). Type stop to end.");
		show(server, player, null);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			line = line.trim();
			String[] words = line.split(" ", 2);
			String rest = words.length > 1 ? words[1] : "";
			InventoryInteractEvent event = null;
			try {
				if(line.isEmpty()) {
					continue;
				} else if(line.startsWith("/")) {
					if(!server.dispatchCommand(player, line.substring(1))) {
						out.println("Unknown command.");
					}
				} else if(line.equals("op") || line.equals("deop")) {
					player.setOp(line.equals("op"));
				} else if(words[0].equals("give")) {
					String[] give = rest.split(" ");
					ItemStack item = new ItemStack(Material.valueOf(give[0].toUpperCase()), give.length > 1 ? Integer.parseInt(give[1]) : 1);
					player.getInventory().setItem(player.getInventory().firstEmpty(), item);
				} else if(words[0].equals("hold")) {
					player.getInventory().setHeldItemSlot(Integer.parseInt(rest));
				} else if(words[0].equals("click") || words[0].equals("shift")) {
					event = server.click(player, Integer.parseInt(rest), words[0].equals("shift"));
				} else if(line.equals("drag")) {
					event = server.drag(player);
				} else if(words[0].equals("book")) {
					server.editBook(player, rest);
				} else if(line.equals("inv")) {
					out.println("Inventory of Admin, holding slot " + player.getInventory().getHeldItemSlot() + ":");
					slots(player.getInventory());
				} else if(!server.dispatchCommand(server.getConsoleSender(), line)) {
					out.println("Unknown command.");
				}
			} catch (RuntimeException e) {
				out.println("Not understood (" + e + ").");
			}
			show(server, player, event);
		}
		server.disablePlugins();
		show(server, player, null);
	}

	/** What the player was sent and the server logged since last time, then the open view. */
	private static void show(Server server, Player player, InventoryInteractEvent event) {
		List<BaseComponent> messages = player.getMessages();
		for(; messagesShown < messages.size(); messagesShown++) {
			BaseComponent message = messages.get(messagesShown);
			out.println("[to Admin] " + message.toPlainText()
					+ (message.getClickEvent() == null ? "" : "   (click suggests: " + message.getClickEvent().getValue() + ")"));
		}
		for(; logShown < server.getLog().size(); logShown++) {
			out.println(server.getLog().get(logShown));
		}
		if(event != null) {
			out.println(event.isCancelled() ? "(cancelled)" : "(not cancelled)");
		}
		out.println("Open view: " + player.getOpenInventory().getTitle());
		slots(player.getOpenInventory().getTopInventory());
	}

	private static void slots(Inventory inventory) {
		for(int i = 0; i < inventory.getSize(); i++) {
			if(inventory.getItem(i) != null) {
				out.println("  " + i + ": " + inventory.getItem(i));
			}
		}
	}
}
