/*
 * Handles the plugin's command for players who hold the IxreZaUtil.Admin permission, sending the
 * first argument to item edits on that player's inventory. Subcommands that take text join every
 * argument after their fixed ones with single spaces, then pass that text, a slot and sometimes a
 * line number to ItemEditor. Variants without "slot" act on the slot of the held item. The "slot"
 * variants take the slot as an argument and, when the edit reports success, reopen the
 * ItemSelector menu for it. With no arguments the selector opens instead, and every path returns
 * true.
 */
package de.IxreZa.IxreZaUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cmds {
	
	public static boolean commands(CommandSender sender, Command command, String label, String[] args) {
		
		// Console and other non-player senders are refused, because each subcommand works on a
		// player's inventory.
		if(!(sender instanceof Player)){
			Text.Say("Only works as player!", sender);	
			return true;
		}
		Player p = (Player) sender;
		if (sender.hasPermission("IxreZaUtil.Admin")){
			// The subcommand checks are separate ifs, but the names are distinct, so
			// equalsIgnoreCase lets at most one branch run; an unrecognized name does nothing and
			// sends no message.
			if(args.length >= 1){
				if (args[0].equalsIgnoreCase("Menu")){
					ItemSelector.getSelector(p);
				}
				if (args[0].equalsIgnoreCase("SetName")){
					if (args.length>1){
						String name = "";
						// Joins the text with single spaces, for example "SetName Iron Blade"
						// gives args 1 and 2 as "Iron Blade".
						for(int i = 1; i < args.length; i++){
							if(i == 1){
								name += args[i];
							}else{
								name += " " + args[i];
							}
						}
						// Without a slot argument, the edit goes to whichever hotbar slot the
						// player is holding.
						int slot = p.getInventory().getHeldItemSlot();
						ItemEditor.editDisplayName(name,p,slot);
					}else{
						Text.Say("Enter a name for the item in your hand",sender);
					}
				}
				if (args[0].equalsIgnoreCase("SetNameSlot")){
					if (args.length>2 && Text.isNumeric(args[1])){
						String name = "";
						for(int i = 2; i < args.length; i++){
							if(i == 2){
								name += args[i];
							}else{
								name += " " + args[i];
							}
						}
						int slot = Integer.parseInt(args[1]);
						boolean status = ItemEditor.editDisplayName(name,p,slot);
						// The menu is reopened only when editDisplayName reports success, so a
						// failed edit leaves the screen as it was.
						if (status)ItemSelector.getMenu(p, slot);
					}else{
						Text.Say("Enter a slot and name for the item",sender);
					}
				}
				// If addlore has no text after it, this branch is skipped without the hint that
				// SetName sends.
				if (args[0].equalsIgnoreCase("addlore") && args.length>1){
					String lore = "";
					for(int i = 1; i < args.length; i++){
						if(i == 1){
							lore += args[i];
						}else{
							lore += " " + args[i];
						}
					}
					int slot = p.getInventory().getHeldItemSlot();
					ItemEditor.addlore(lore, p, slot);
				}
				if (args[0].equalsIgnoreCase("addloreslot") && args.length>2){
					String lore = "";
					for(int i = 2; i < args.length; i++){
						if(i == 2){
							lore += args[i];
						}else{
							lore += " " + args[i];
						}
					}
					// The lore text is built before the slot is checked, so a slot that is not
					// numeric only produces the message.
					if(Text.isNumeric(args[1])){
						int slot = Integer.parseInt(args[1]);
						boolean status = ItemEditor.addlore(lore, p, slot);
						if (status) ItemSelector.getMenu(p, slot);
					}else{
						Text.Say("You need to use a number",sender);
					}
				}
				if (args[0].equalsIgnoreCase("editlore")){
					if (args.length>2){
						String lore = "";
						for(int i = 2; i < args.length; i++){
							if(i == 2){
								lore += args[i];
							}else{
								lore += " " + args[i];
							}
						}
						// Dots are removed before the numeric check, so a line number typed as
						// "2." parses as 2.
						args[1] = args[1].replaceAll("[.]", "");
						if(Text.isNumeric(args[1])){
							int slot = p.getInventory().getHeldItemSlot();
							ItemEditor.editlore(lore, p,Integer.parseInt(args[1]),slot);
						}else{
							Text.Say("You need to use a number",sender);
						}
					}else{
						Text.Say("You need to enter a line-number and a lore-text",sender);
					}
				}
				if (args[0].equalsIgnoreCase("editloreslot")){
					if (args.length>3){
						String lore = "";
						for(int i = 3; i < args.length; i++){
							if(i == 3){
								lore += args[i];
							}else{
								lore += " " + args[i];
							}
						}
						// Only the line number has its dots removed; the slot in args[1] must
						// already be plain digits.
						args[2] = args[2].replaceAll("[.]", "");
						if(Text.isNumeric(args[1]) && Text.isNumeric(args[2])){
							int slot = Integer.parseInt(args[1]);
							boolean status = ItemEditor.editlore(lore, p,Integer.parseInt(args[2]),slot);
							if (status) ItemSelector.getMenu(p, slot);
						}else{
							Text.Say("You need to use a number",sender);
						}
					}else{
						Text.Say("You need to enter a line-number and a lore-text",sender);
					}
				}
				if (args[0].equalsIgnoreCase("remlore")){
					if (args.length>1){
						args[1] = args[1].replaceAll("[.]", "");
						if(Text.isNumeric(args[1])){
							int slot = p.getInventory().getHeldItemSlot();
							ItemEditor.remlore(p,Integer.parseInt(args[1]),slot);
						}else{
							Text.Say("You need to use a number",sender);
						}
					}else{
						Text.Say("You need to enter a line-number",sender);
					}
				}
				if (args[0].equalsIgnoreCase("remloreslot")){
					if (args.length>2){
						args[2] = args[2].replaceAll("[.]", "");
						if(Text.isNumeric(args[1]) && Text.isNumeric(args[2])){
							int slot = Integer.parseInt(args[1]);
							boolean status = ItemEditor.remlore(p,Integer.parseInt(args[2]),slot);
							if (status)ItemSelector.getMenu(p, slot);
						}else{
							Text.Say("You need to use a number",sender);
						}
					}else{
						Text.Say("You need to enter a line-number",sender);
					}
				}
				if (args[0].equalsIgnoreCase("addattribute")){
					// Needs at least eight words: subcommand, slot, edit, amount, place,
					// attribute, operation and a name, with slot, edit, amount and attribute numbers.
					if(args.length>7 && Text.isNumeric(args[1]) && Text.isNumeric(args[2]) && Text.isNumeric(args[3]) && Text.isNumeric(args[5])){
						int slot = Integer.parseInt(args[1]);
						int edit = Integer.parseInt(args[2]);
						String name = "";
						double amount = Double.parseDouble(args[3]);
						String place = args[4];
						// Only these seven place words are accepted, compared without case; any
						// other word gets "Arguments wrong!".
						if(place.equalsIgnoreCase("head") || place.equalsIgnoreCase("chest") || place.equalsIgnoreCase("legs") ||
								place.equalsIgnoreCase("feet") || place.equalsIgnoreCase("null") || place.equalsIgnoreCase("hand") ||
								place.equalsIgnoreCase("off_hand")){
							int attribute = Integer.parseInt(args[5]);
							String operation = args[6];
							for(int i = 7; i < args.length; i++){
								if(i == 7){
									name = args[i];
								}else{
									name += " "+args[i];
								}
							}
							// Colour codes in the attribute name are converted by
							// Text.replaceColorCode before the name is passed on.
							name = Text.replaceColorCode(name);
							ItemSelector.setAttribute(p,slot,edit,amount,place,attribute,operation,name);
							return true;
						}else{
							Text.Say("§cArguments wrong!",sender);
						}
					}else{
						Text.Say("§cWrong Input!",sender);
					}
				}
			}else{
				// A bare command with no arguments opens the selector, the same as "Menu".
				ItemSelector.getSelector(p);
			}
		}else{
			Text.Say("§cYou don't have permissions!", sender);
		}
        return true;
	}

}
