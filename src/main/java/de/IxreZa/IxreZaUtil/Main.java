/*
 * Bukkit plugin entry class. onEnable stores the instance in the static plugin field before
 * anything else, since Text and the player list reach the plugin through it. It then registers
 * three listeners, binds both commands to executors that share one handler, and logs a start
 * banner. It also keeps a growing array of tracked players with their cp strings, looked up by
 * object identity.
 */
package de.IxreZa.IxreZaUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable. Static helpers such as Text read the prefix and the logger through it, so
	 * they must not run before that.
	 */
	public static Main plugin;
	
	public String prefix ="§5Treb§9Tee§6Util §8>> §r";
	public String chestPrefix = "§7[§5Treb§9Tee§6Util§7]§a";
	public ItemStack change;
	
	boolean is113 = Bukkit.getVersion().contains("1.13");
	
	// Tracked players, each stored together with its cp value
	
	PlayerCheck players[] = new PlayerCheck[0];
	
	/**
	 * Adds p only once, and a player already in the array is ignored. The array is copied into one
	 * that is a slot longer and the new entry goes last, so insertion order is kept and each add
	 * costs a full copy.
	 */
	public void addPlayer(Player p, String cp) {
		for(int i = 0; i < plugin.players.length; i++) {
			// Compares references, so only the same Player object counts as a match.
			if(plugin.players[i].getPlayer() == p){
				return;
			}
		}
		PlayerCheck placeholder[] = new PlayerCheck[plugin.players.length + 1];
		for(int i = 0; i < plugin.players.length; i++) {
			placeholder[i] = plugin.players[i];
		}
		placeholder[placeholder.length - 1] = new PlayerCheck(p, cp);
		plugin.players = placeholder;
	}
	
	public String checkPlayer(Player p) {
		for(int i = 0; i < plugin.players.length; i++) {
			if(plugin.players[i].getPlayer() == p){
				return plugin.players[i].getCp();
			}
		}
		// Players that were never added get an empty string.
		return "";
	}
		
	@Override
	public void onEnable() {
		plugin = this;
		registerEvents();
		registerCMDs();
		Reload();
		showInfo();
	}
	
	@Override
	public void onDisable() {
		
	}
	
	public void Reload(){
		
	}
	
	public void registerEvents(){
		this.getServer().getPluginManager().registerEvents(new EventInvClick(),this);
		this.getServer().getPluginManager().registerEvents(new EventInvDrag(),this);
		this.getServer().getPluginManager().registerEvents(new EventBook(),this);
	} 
	
	public void registerCMDs(){
		// Both command names get executors that delegate to the same handler, so they behave
		// alike.
		this.getCommand("IxreZaUtil").setExecutor(new IxreZaUtilCMD());
		this.getCommand("TTU").setExecutor(new TTUCMD());
	}
		
	public void showInfo(){
		boolean isPapermc = false;
        try {
        	// The presence of this class marks a Paper server. Its absence throws
        	// ClassNotFoundException and leaves the flag false.
        	Class.forName("com.destroystokyo.paper.VersionHistoryManager$VersionData");
        	isPapermc = true;
        } catch (ClassNotFoundException e) {
        	isPapermc = false;
        }
		String startinfo[] = {
    			"                      §f(                                       ",
    			"                        §f)     §f(                             ",
    			" §5                ___...§f(§5-------§f)§5-....___              ",
    			" §5            .-\"\"       §f)§5    §f(§5          \"\"-.      ",
    			" §5      .-'``'|-._             §f)§5         _.-|              ",
    			" §5     /  .--.|   `\"\"---...........---\"\"`   |              ",
    			" §5    /  /    |                             |                  ",
    			" §5    |  |    |                             |                  ",
    			" §5     \\  \\   |                             |                ",
    			" §5      `\\ `\\ |                             |                ",
    			" §5        `\\ `|                             |                 ",
    			" §5        _/ /\\                             /                 ",
    			" §5       (__/  \\                           /                  ",
    			" §9    _..---\"\"` §5\\                         /§9`\"\"---.._  ",
    			" §9.-'          §5 \\                       /§9          '-.    ",
    			" §9:               §5`-.__             __.-' §9             :   ",
    			" §9:                 §5 ) \"\"---...---\"\" (  §9               :",
    			" §9 '._             §5  `\"--...___...--\"` §9             _.'  ",
    			" §9   \\\"\"--..__                              __..--\"\"/     ",
    			" §9    '._     \"\"\"----.....______.....----\"\"\"     _.'     ",
    			" §9       `\"\"--..,,_____            _____,,..--\"\"`          ",
    			"  §9                    `\"\"\"----\"\"\"`                      " };
    	// On other servers, every code listed in Variables.newcolor is stripped from each banner
    	// line before logging.
    	if(!isPapermc){
    		for(int i = 0;i < Variables.newcolor.length;i++){
	    		for(int j = 0; j < startinfo.length;j++){
	    			startinfo[j] = startinfo[j].replaceAll(Variables.newcolor[i], "");
	    		}
    		}
    	}
    	Text.ConsoleInfo(startinfo);
	}
			
}
