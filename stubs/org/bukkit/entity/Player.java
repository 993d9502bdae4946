// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

/** An online player: inventory, operator status, the messages sent to it and the view it has open. */
public class Player implements HumanEntity {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<BaseComponent> messages = new ArrayList<BaseComponent>();
	private boolean op;
	private InventoryView view;

	public Player(String name) {
		this.name = name;
		closeInventory();
	}

	@Override
	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** Operators have every permission, as the plug-in's permission defaults to op. */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(new TextComponent(message));
	}

	@Override
	public Spigot spigot() {
		return messages::add;
	}

	/** Every message sent so far, plain text ones as TextComponents. */
	public List<BaseComponent> getMessages() {
		return messages;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		view = new InventoryView(this, inventory, inventory.getTitle());
		return view;
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	/** Back to the player's own view, with its crafting grid on top. */
	@Override
	public void closeInventory() {
		view = new InventoryView(this, new Inventory(5, "Crafting"), "Crafting");
	}
}
