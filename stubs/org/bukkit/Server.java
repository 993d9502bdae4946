// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The stand-in server: loads the plug-in that plugin.yml names, keeps its commands, listeners and
 * log, and has the online players, whose commands, clicks, drags and book edits it passes on.
 */
public class Server {

	private final String version;
	private final Logger logger = Logger.getAnonymousLogger();
	private final List<String> log = new ArrayList<String>();
	private final PluginManager pluginManager = new PluginManager(logger);
	private final ConsoleCommandSender console = new ConsoleCommandSender(logger);
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final List<Player> players = new ArrayList<Player>();

	/** version: the Minecraft version it reports, such as 1.16.5. Becomes Bukkit's server. */
	public Server(String version) {
		this.version = version;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				log.add("[" + record.getLevel() + "] " + (record.getLoggerName() == null ? "" : "[" + record.getLoggerName() + "] ")
						+ record.getMessage() + (record.getThrown() == null ? "" : " " + record.getThrown()));
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		Bukkit.setServer(this);
	}

	public String getVersion() {
		return "git-StandIn (MC: " + version + ")";
	}

	public Logger getLogger() {
		return logger;
	}

	/** Every line logged so far. */
	public List<String> getLog() {
		return log;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** Reads plugin.yml from the classpath, keeps its commands, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml");
		Map<String, Object> description = (Map<String, Object>) new Yaml().load(in);
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		if(declared != null) {
			for(String name : declared.keySet()) {
				commands.put(name.toLowerCase(), new PluginCommand(name));
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"));
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void disablePlugins() {
		for(JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Player addPlayer(String name) {
		Player player = new Player(name);
		players.add(player);
		return player;
	}

	public int broadcastMessage(String message) {
		for(Player player : players) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	/**
	 * Runs a typed command line (without its slash) for the sender; false when no plug-in declares
	 * it. An exception in the command is logged and the sender told, as a server does.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if(command == null) {
			return false;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
			logger.log(Level.SEVERE, "Exception executing command '" + commandLine + "'", e);
		}
		return true;
	}

	/** The player clicks a raw slot of the view it has open. */
	public InventoryClickEvent click(Player player, int rawSlot, boolean shift) {
		return pluginManager.callEvent(new InventoryClickEvent(player.getOpenInventory(), rawSlot, shift));
	}

	/** The player drags items across the view it has open. */
	public InventoryDragEvent drag(Player player) {
		return pluginManager.callEvent(new InventoryDragEvent(player.getOpenInventory()));
	}

	/** The player edits a book whose first page becomes firstPage. */
	public PlayerEditBookEvent editBook(Player player, String firstPage) {
		return pluginManager.callEvent(new PlayerEditBookEvent(player, new BookMeta(firstPage)));
	}
}
