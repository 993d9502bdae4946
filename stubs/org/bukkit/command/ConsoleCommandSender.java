// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.command;

import java.util.logging.Logger;

/** The server console: what it is sent goes to the server log. */
public class ConsoleCommandSender implements CommandSender {

	private final Logger logger;

	public ConsoleCommandSender(Logger logger) {
		this.logger = logger;
	}

	@Override
	public void sendMessage(String message) {
		logger.info(message);
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public Spigot spigot() {
		return component -> logger.info(component.toPlainText());
	}
}
