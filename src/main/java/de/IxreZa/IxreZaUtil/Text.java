/*
 * Static helpers for messages and formatting. Output goes to a server broadcast, to the plugin
 * logger or to a single sender. Some paths add the prefix from Main.plugin, so Main.onEnable must
 * have run first. The class also converts & colour codes to section-sign codes, checks numeric
 * text and rounds doubles.
 */
package de.IxreZa.IxreZaUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Text {
	
	public static void BroadCast(String text){
		Bukkit.broadcastMessage(Main.plugin.prefix+text);
	}
	
	public static void BCList(String titel, String text[]){
		Bukkit.broadcastMessage(titel);
		for(int i = 0;i < text.length;i++){
			Bukkit.broadcastMessage(text[i]);
		}
	}
	
	public static void ConsoleInfo(String info[]){
		for(int i = 0;i < info.length;i++){
			Main.plugin.getLogger().info(info[i]);
		}
	}
	
	public static void ConsoleInfo(String info){
		Main.plugin.getLogger().info(info);
	}
	
	/**
	 * Console senders get the lines in the log, and players get them with the prefix. Any other
	 * sender type receives nothing.
	 */
	public static void Say(String text[],CommandSender sender){
		if(sender instanceof ConsoleCommandSender){
			for(int i = 0;i < text.length;i++){
				Main.plugin.getLogger().info(text[i]);
			}
		}
		if(sender instanceof Player){
			for(int i = 0;i < text.length;i++){
				sender.sendMessage(Main.plugin.prefix+text[i]);
			}
		}
	}
	
	public static void Say(String text, CommandSender sender){
		if(sender instanceof ConsoleCommandSender){
			Main.plugin.getLogger().info(text);
		}
		if(sender instanceof Player){
			sender.sendMessage(Main.plugin.prefix+text);
		}
	}
	
	public static void List(String titel, String text[],CommandSender sender){
		sender.sendMessage(titel);
		for(int i = 0;i < text.length;i++){
			sender.sendMessage(text[i]);
		}
	}
	
	
	public static boolean isNumeric(String strNum) {
        if (strNum == null) {
            return false;
        }
        try {
            // Anything Double.parseDouble accepts counts as numeric, such as "1e3" or "-2.5".
            Double.parseDouble(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }
	
	/**
	 * Replaces each color entry with the newcolor entry at the same index, so "&a" becomes "§a".
	 * The two arrays must stay aligned for this to work.
	 */
	public static String replaceColorCode(String text){
		for(int i = 0;i < Variables.color.length;i++){
			text = text.replaceAll(Variables.color[i], Variables.newcolor[i]);
		}
		return text;
	}
		
	public static double round(double value, int places) {
	    if (places < 0) throw new IllegalArgumentException();

	    // Example: 3.14159 with 2 places gives a factor of 100, 314.159 rounds to 314, and 314 /
	    // 100 returns 3.14.
	    long factor = (long) Math.pow(10, places);
	    value = value * factor;
	    long tmp = Math.round(value);
	    return (double) tmp / factor;
	}
	
	
}
