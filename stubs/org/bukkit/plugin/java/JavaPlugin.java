// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

/** A plug-in's main class; the server creates it, calls init, then onEnable. */
public abstract class JavaPlugin {

	private Server server;
	private Logger logger;

	public final void init(Server server, String name) {
		this.server = server;
		logger = Logger.getLogger(name);
		logger.setParent(server.getLogger());
	}

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return logger;
	}

	/** The command that plugin.yml declares under that name, null for any other. */
	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
