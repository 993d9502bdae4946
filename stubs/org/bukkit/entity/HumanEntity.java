// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends CommandSender {

	PlayerInventory getInventory();

	void closeInventory();
}
