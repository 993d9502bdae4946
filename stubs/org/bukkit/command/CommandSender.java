// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.command;

import net.md_5.bungee.api.chat.BaseComponent;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);

	String getName();

	Spigot spigot();

	/** Chat components, such as a message with a ClickEvent. */
	interface Spigot {
		void sendMessage(BaseComponent component);
	}
}
