/*
 * Base for the plug-in's tests: before each test, a new server, plug-in and player replace the
 * previous ones, and the helpers act as that player. They read the player's inventory or the top
 * of the open view, and they click by raw slot, with or without shift.
 */
package de.IxreZa.IxreZaUtil;

import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;

/** Loads the plug-in through the stand-in server, with one op'd player online. */
abstract class ServerTest {

	Server server;
	Player player;

	@BeforeEach
	void start() throws Exception {
		start("1.16.5");
	}

	/**
	 * A test calls this again to run on another version, which replaces the server and player.
	 */
	void start(String version) throws Exception {
		server = new Server(version);
		server.loadPlugin();
		player = server.addPlayer("Admin");
		player.setOp(true);
	}

	void give(int slot, Material material) {
		player.getInventory().setItem(slot, new ItemStack(material, 1));
	}

	ItemStack item(int slot) {
		return player.getInventory().getItem(slot);
	}

	ItemStack shown(int slot) {
		return player.getOpenInventory().getTopInventory().getItem(slot);
	}

	void type(String commandLine) {
		server.dispatchCommand(player, commandLine);
	}

	/**
	 * Returns the fired event, so tests can check whether a listener cancelled it.
	 */
	InventoryClickEvent click(int rawSlot) {
		return server.click(player, rawSlot, false);
	}

	InventoryClickEvent shift(int rawSlot) {
		return server.click(player, rawSlot, true);
	}

	/**
	 * With no chest open, this is the player's own view, which the tests see as Crafting.
	 */
	String title() {
		return player.getOpenInventory().getTitle();
	}

	BaseComponent lastMessage() {
		List<BaseComponent> messages = player.getMessages();
		return messages.get(messages.size() - 1);
	}

	String lastText() {
		return lastMessage().toPlainText();
	}
}
