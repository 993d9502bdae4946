/*
 * Handles clicks in the plugin's admin item-editing chest menus and cancels them, so that no item
 * is moved. Each click is routed to one handler by the menu name in the view title. The title also
 * carries state between menus: the second word is the index of the edited item in the clicker's
 * inventory, and the fourth is an enchant level or the index of the attribute entry being edited.
 * onInventoryClick stores the player and the split title in fields before dispatching, and every
 * handler reads them from there. Handlers either change the item and reopen the same menu through
 * ItemSelector, or open another menu.
 */
package de.IxreZa.IxreZaUtil;

import com.google.common.collect.Multimap;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class EventInvClick implements Listener {
	/**
	 * The clicking player, set by onInventoryClick before any handler runs; the handlers pass it
	 * to ItemSelector.
	 */
	Player p;
	/**
	 * The title split on spaces, set by onInventoryClick before dispatch; handlers parse indexes 1
	 * and 3 from it.
	 */
	String[] titel;
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// Clicks without the admin permission are neither handled nor cancelled here.
		if(e.getWhoClicked().hasPermission("IxreZaUtil.Admin")) {
			// Title parts: prefix, item slot, menu name, optional extra value
			titel = e.getView().getTitle().split(" ");
			if(titel[0].equalsIgnoreCase(Main.plugin.chestPrefix)) {
				p = (Player) e.getWhoClicked();
				if(e.getCurrentItem() != null) {
					// Only raw slots 0–53 are handled, the range of a six-row top inventory; other
					// clicks in the view are still cancelled below.
					if(e.getRawSlot() >= 0 && e.getRawSlot() <= 53) {
						// The checks are not exclusive, but the title can name only one menu, so
						// at most one handler runs.
						if(titel[2].equalsIgnoreCase("§fItem-Selector")) {
							selector(e);
						}
						if(titel[2].equalsIgnoreCase("§fMenu")) {
							menu(e);
						}
						if(titel[2].equalsIgnoreCase("§fEnchant§6")) {
							enchantments(e);
						}
						if(titel[2].equalsIgnoreCase("§fAttributes")) {
							attributes(e);
						}
						if(titel[2].equalsIgnoreCase("§fAdd-Attribute") || titel[2].equalsIgnoreCase("§fEdit-Attribute")) {
							editattributes(e);
						}
						if(titel[2].equalsIgnoreCase("§fExtra")) {
							extra(e);
						}
					}
				}
				// Any click in a prefixed view by an admin is cancelled, including clicks on empty
				// cells and out-of-range slots.
				e.setCancelled(true);
			}
		}
	}
	
	/**
	 * Edits durability and tooltip flags of the item at the title's slot in the player's
	 * inventory, then reopens the extras menu to show the result.
	 */
	private void extra(InventoryClickEvent e) {
		int slot = Integer.parseInt(titel[1]);
		ItemStack[] inv = e.getWhoClicked().getInventory().getContents();
		ItemMeta itemMeta = inv[slot].getItemMeta();
		// Back button: returns to the item menu before anything is written, so nothing changes.
		if(e.getRawSlot() == 8) {
			ItemSelector.getMenu(p, slot);
			return;
		}
		// Damage steps are added with no bounds check: damage 5 after a plain click on slot 4
		// becomes 5 - 10 = -5.
		if(e.getRawSlot() == 0) {
			if(e.isShiftClick()) {
				((Damageable) itemMeta).setDamage(((Damageable) itemMeta).getDamage()+100);
			}else {
				((Damageable) itemMeta).setDamage(((Damageable) itemMeta).getDamage()+10);		
			}
		}
		if(e.getRawSlot() == 1) {
			((Damageable) itemMeta).setDamage(((Damageable) itemMeta).getDamage()+1);
		}
		if(e.getRawSlot() == 3) {
			((Damageable) itemMeta).setDamage(((Damageable) itemMeta).getDamage()-1);
		}
		if(e.getRawSlot() == 4) {
			if(e.isShiftClick()) {
				((Damageable) itemMeta).setDamage(((Damageable) itemMeta).getDamage()-100);
			}else {
				((Damageable) itemMeta).setDamage(((Damageable) itemMeta).getDamage()-10);		
			}
		}
		// Each flag cell toggles one ItemFlag: it removes the flag if present and adds it
		// otherwise.
		if(e.getRawSlot() == 19) {
			ItemFlag flag = ItemFlag.HIDE_ATTRIBUTES;
			if(itemMeta.hasItemFlag(flag)) {
				itemMeta.removeItemFlags(flag);
			}else {
				itemMeta.addItemFlags(flag);
			}
		}
		if(e.getRawSlot() == 24) {
			ItemFlag flag = ItemFlag.HIDE_DESTROYS;
			if(itemMeta.hasItemFlag(flag)) {
				itemMeta.removeItemFlags(flag);
			}else {
				itemMeta.addItemFlags(flag);
			}
		}
		if(e.getRawSlot() == 21) {
			ItemFlag flag = ItemFlag.HIDE_ENCHANTS;
			if(itemMeta.hasItemFlag(flag)) {
				itemMeta.removeItemFlags(flag);
			}else {
				itemMeta.addItemFlags(flag);
			}
		}
		if(e.getRawSlot() == 23) {
			ItemFlag flag = ItemFlag.HIDE_PLACED_ON;
			if(itemMeta.hasItemFlag(flag)) {
				itemMeta.removeItemFlags(flag);
			}else {
				itemMeta.addItemFlags(flag);
			}
		}
		if(e.getRawSlot() == 20) {
			ItemFlag flag = ItemFlag.HIDE_POTION_EFFECTS;
			if(itemMeta.hasItemFlag(flag)) {
				itemMeta.removeItemFlags(flag);
			}else {
				itemMeta.addItemFlags(flag);
			}
		}
		if(e.getRawSlot() == 25) {
			ItemFlag flag = ItemFlag.HIDE_UNBREAKABLE;
			if(itemMeta.hasItemFlag(flag)) {
				itemMeta.removeItemFlags(flag);
			}else {
				itemMeta.addItemFlags(flag);
			}
		}
		
		// The edited meta goes onto the stack, and the array is written back with setContents so
		// that the change reaches the player's inventory.
		inv[slot].setItemMeta(itemMeta);
		e.getWhoClicked().getInventory().setContents(inv);
		ItemSelector.getExtras(p, slot);
	}

	/**
	 * The clicked cell's raw slot is passed on as the item's inventory index, so the selector's
	 * cells must sit at the same indices as the player's inventory.
	 */
	public void selector(InventoryClickEvent e) {
			ItemStack[] menuContents = e.getInventory().getContents();
			if(menuContents[e.getRawSlot()] == null) {
				return;
			}
			ItemSelector.getMenu(p,e.getRawSlot());
	}
	/**
	 * Main item menu: each button opens a sub-menu or prompts for chat input about the item at the
	 * title's slot.
	 */
	public void menu(InventoryClickEvent e) {
		int slot = Integer.parseInt(titel[1]);
		if(e.getRawSlot() == 8) {
			ItemSelector.getSelector(p);
			return;
		}
		// The enchant menu always opens at level 1.
		if(e.getRawSlot() == 10) {
			ItemSelector.getEnchInv(p, slot, 1);
		}
		if(e.getRawSlot() == 13) {
			// The clickable message fills the chat box with the command and the item slot, so the
			// player only types the text.
			TextComponent msg = new TextComponent(Main.plugin.prefix + "§7[Click Here!] §fEnter the item name");
			msg.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/ttu setnameslot " + slot + " "));
			e.getWhoClicked().spigot().sendMessage(msg);
			// The inventory is closed so the player can type the suggested command.
			e.getWhoClicked().closeInventory();			
		}
		if(e.getRawSlot() == 21) {
			TextComponent msg = new TextComponent(Main.plugin.prefix + "§7[Click Here!] §fEnter lore-text");
			msg.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/ttu addloreslot " + slot + " "));
			e.getWhoClicked().spigot().sendMessage(msg);
			e.getWhoClicked().closeInventory();			
		}
		if(e.getRawSlot() == 22) {
			TextComponent msg = new TextComponent(Main.plugin.prefix + "§7[Click Here!] §fEnter line-number and lore-text");
			msg.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/ttu editloreslot " + slot + " "));
			e.getWhoClicked().spigot().sendMessage(msg);
			e.getWhoClicked().closeInventory();			
		}
		if(e.getRawSlot() == 23) {
			TextComponent msg = new TextComponent(Main.plugin.prefix + "§7[Click Here!] §fEnter line-number");
			msg.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/ttu remloreslot " + slot + " "));
			e.getWhoClicked().spigot().sendMessage(msg);
			e.getWhoClicked().closeInventory();			
		}
		if(e.getRawSlot() == 16) {
			ItemSelector.getAttributeSelector(p, slot);
		}
		if(e.getRawSlot() == 40) {
			ItemSelector.getExtras(p, slot);
		}
	}
	
	/**
	 * Enchant menu: the title's fourth word is the current level, top-row buttons change it by
	 * reopening the menu, and the cells in raw slots 9–46 apply one enchantment each at that
	 * level.
	 */
	public void enchantments(InventoryClickEvent e) {
		int slot = Integer.parseInt(titel[1]);
		Enchantment ench = null;
		// Decrease buttons only act if the level stays above 0: at level 5, slot 0 gives -5 and is
		// ignored, while slot 1 gives 4.
		if(e.getRawSlot() == 0) {
			if(Integer.parseInt(titel[3])-10 > 0){
				ItemSelector.getEnchInv(p, slot, Integer.parseInt(titel[3])-10);
				return;
			}
		}
		if(e.getRawSlot() == 1) {
			if(Integer.parseInt(titel[3])-1 > 0) {
				ItemSelector.getEnchInv(p, slot, Integer.parseInt(titel[3])-1);
				return;
			}
		}
		// This cell does nothing.
		if(e.getRawSlot() == 2) {	
		}
		// Increase buttons have no upper limit.
		if(e.getRawSlot() == 3) {
			ItemSelector.getEnchInv(p, slot, Integer.parseInt(titel[3])+1);
			return;
		}
		if(e.getRawSlot() == 4) {
			ItemSelector.getEnchInv(p, slot, Integer.parseInt(titel[3])+10);
			return;
		}
		// Level 0 sets removal mode: clicking an enchantment then strips it from the item.
		if(e.getRawSlot() == 6) {
			ItemSelector.getEnchInv(p, slot, 0);
			return;
		}
		if(e.getRawSlot() == 8) {
			ItemSelector.getMenu(p, slot);
			return;
		}
		// Raw slots 9 to 46 are 38 cells, and each one maps to exactly one enchantment below.
		if(e.getRawSlot() >= 9 && e.getRawSlot() <= 46) {
			if(e.getRawSlot() == 9) {ench = Enchantment.MENDING;}	
			if(e.getRawSlot() == 10) {ench = Enchantment.DURABILITY;}	
			if(e.getRawSlot() == 11) {ench = Enchantment.PROTECTION_ENVIRONMENTAL;}	
			if(e.getRawSlot() == 12) {ench = Enchantment.DAMAGE_ALL;}
			if(e.getRawSlot() == 13) {ench = Enchantment.DIG_SPEED;}	
			if(e.getRawSlot() == 14) {ench = Enchantment.LOOT_BONUS_BLOCKS;}	
			if(e.getRawSlot() == 15) {ench = Enchantment.LOOT_BONUS_MOBS;}	
			if(e.getRawSlot() == 16) {ench = Enchantment.SILK_TOUCH;}
			if(e.getRawSlot() == 17) {ench = Enchantment.PROTECTION_FALL;}
			if(e.getRawSlot() == 18) {ench = Enchantment.DEPTH_STRIDER;}	
			if(e.getRawSlot() == 19) {ench = Enchantment.OXYGEN;}	
			if(e.getRawSlot() == 20) {ench = Enchantment.WATER_WORKER;}	
			if(e.getRawSlot() == 21) {ench = Enchantment.FIRE_ASPECT;}
			if(e.getRawSlot() == 22) {ench = Enchantment.ARROW_DAMAGE;}
			if(e.getRawSlot() == 23) {ench = Enchantment.ARROW_FIRE;}	
			if(e.getRawSlot() == 24) {ench = Enchantment.ARROW_INFINITE;}	
			if(e.getRawSlot() == 25) {ench = Enchantment.DAMAGE_UNDEAD;}	
			if(e.getRawSlot() == 26) {ench = Enchantment.SWEEPING_EDGE;}
			if(e.getRawSlot() == 27) {ench = Enchantment.ARROW_KNOCKBACK;}
			if(e.getRawSlot() == 28) {ench = Enchantment.RIPTIDE;}
			if(e.getRawSlot() == 29) {ench = Enchantment.IMPALING;}
			if(e.getRawSlot() == 30) {ench = Enchantment.LOYALTY;}
			if(e.getRawSlot() == 31) {ench = Enchantment.CHANNELING;}
			if(e.getRawSlot() == 32) {ench = Enchantment.PROTECTION_PROJECTILE;}
			if(e.getRawSlot() == 33) {ench = Enchantment.PROTECTION_FIRE;}
			if(e.getRawSlot() == 34) {ench = Enchantment.LUCK;}
			if(e.getRawSlot() == 35) {ench = Enchantment.LURE;}
			if(e.getRawSlot() == 36) {ench = Enchantment.KNOCKBACK;}
			// When is113 is set, these three enchantments are refused with a message before
			// Enchantment.QUICK_CHARGE, MULTISHOT or PIERCING is used.
			if(e.getRawSlot() == 37) {
				if(Main.plugin.is113) {
					Text.Say("Quick Charge isn't existing in this version", p);
					return;
				}
				ench = Enchantment.QUICK_CHARGE;
			}
			if(e.getRawSlot() == 38) {
				if(Main.plugin.is113) {
					Text.Say("Multishot isn't existing in this version", p);
					return;
				}
				ench = Enchantment.MULTISHOT;
			}
			if(e.getRawSlot() == 39) {
				if(Main.plugin.is113) {
					Text.Say("Piercing isn't existing in this version", p);
					return;
				}
				ench = Enchantment.PIERCING;
			}
			if(e.getRawSlot() == 40) {ench = Enchantment.THORNS;}
			if(e.getRawSlot() == 41) {ench = Enchantment.DAMAGE_ARTHROPODS;}
			if(e.getRawSlot() == 42) {ench = Enchantment.VANISHING_CURSE;}
			if(e.getRawSlot() == 43) {ench = Enchantment.PROTECTION_EXPLOSIONS;}
			if(e.getRawSlot() == 44) {ench = Enchantment.FROST_WALKER;}
			if(e.getRawSlot() == 45) {ench = Enchantment.BINDING_CURSE;}
			if(e.getRawSlot() == 46) {ench = Enchantment.SOUL_SPEED;}
			ItemStack[] playerInv = e.getWhoClicked().getInventory().getContents();
			// Level 0 removes the enchantment
			if(Integer.parseInt(titel[3]) == 0) {
				playerInv[slot].removeEnchantment(ench);
			}else {
				// addUnsafeEnchantment skips Bukkit's level and item-type checks, so any level and
				// any item are accepted.
				playerInv[slot].addUnsafeEnchantment(ench, Integer.parseInt(titel[3]));
			}
			e.getWhoClicked().getInventory().setContents(playerInv);
			// The menu reopens at the same level, so several enchantments can be applied in a row.
			ItemSelector.getEnchInv(p, slot, Integer.parseInt(titel[3]));
		}
	}
	/**
	 * Attribute list: cell 8 holds the item whose modifiers are listed, each later cell shows one
	 * modifier in order, and clicks open the editor or delete an entry.
	 */
	public void attributes(InventoryClickEvent e) {
		int slot = Integer.parseInt(titel[1]);
		if(e.getRawSlot() == 8) {
			ItemSelector.getMenu(p, slot);
			return;
		}
		// An empty cell holds no entry, so the click does nothing.
		if(e.getInventory().getContents()[e.getRawSlot()] == null) {
			return;
		}
		String clickedname = e.getInventory().getContents()[e.getRawSlot()].getItemMeta().getDisplayName();
		// The "add" cell opens the editor with index -1, which marks a new entry, and default
		// values.
		if(clickedname.equalsIgnoreCase("add")) {
			ItemSelector.setAttribute(p, slot, -1, 0.0, "head", 0, "add_number", "attribute");
		}
		// The modifier index is the raw slot minus 9, so raw slot 12 selects the fourth modifier
		// of the item in cell 8.
		if(e.getRawSlot() > 8 && e.getRawSlot() < 45) {
			for(int i = 0; i < Variables.attribute.length; i++) {
				if(e.getInventory().getContents()[e.getRawSlot()].getItemMeta().getDisplayName().equalsIgnoreCase(Variables.attribute[i])) {
					Multimap<Attribute, AttributeModifier> attribute =  e.getInventory().getContents()[8].getItemMeta().getAttributeModifiers();
		            // Multimap keys() has one element per entry and values() keeps the same order,
		            // so both arrays line up at index id.
		            Attribute[] attri = attribute.keys().toArray(new Attribute[0]);
		            AttributeModifier[] attrimodi = attribute.values().toArray(new AttributeModifier[0]);
		            int id = e.getRawSlot()-9;
		            int attributeid = Variables.stringtoAttributeNR(attri[id].toString());
		            // A shift-click deletes the entry and reloads the list; a plain click opens
		            // the editor with this modifier's values and its index.
		            if(e.isShiftClick()) {
		            	ItemEditor.delAttribute(p, slot, id);
		            	ItemSelector.getAttributeSelector(p, slot);
		            	return;
		            }else {
		            	ItemSelector.setAttribute(p, slot, id, attrimodi[id].getAmount(), attrimodi[id].getSlot()+"", attributeid, attrimodi[id].getOperation()+"", attrimodi[id].getName());
		            }
				}
	        }	
			return;
		}
	}
		
	/**
	 * Attribute editor: the draft entry lives only in the preview lore and the title, so each
	 * click rebuilds the full value set and passes it to ItemSelector.setAttribute with one value
	 * changed.
	 */
	public void editattributes(InventoryClickEvent e) {
		int slot = Integer.parseInt(titel[1]);
		// Edit index from the title; -1 means a new entry.
		int edit = Integer.parseInt(titel[3]);
		// Back goes to the attribute list and drops the draft.
		if(e.getRawSlot() == 8) {
			ItemSelector.getAttributeSelector(p, slot);
			return;
		}
		// Current settings are read from the lore of the preview item
        String[] options = e.getInventory().getContents()[2].getItemMeta().getLore().toArray(new String[0]);
        // Each of the first four lore lines holds its value as the third space-separated word.
        double amount = Double.parseDouble(options[0].split(" ")[2]);
        String place = options[1].split(" ")[2];
        int attribute = Integer.parseInt(options[2].split(" ")[2]);
        String operation = options[3].split(" ")[2];
        String name = "";
        // The name is every word after the second, rejoined with single spaces: the words "a",
        // "b", "Speed", "Boost" give "Speed Boost". With exactly two words it stays empty.
        if(options[4].split(" ").length >= 2) {
        	for(int i = 2; i < options[4].split(" ").length; i++) {
        		if(i==2) {
        			name = options[4].split(" ")[i];
        		}else {
        			name = name + " " + options[4].split(" ")[i];
        		}
        	}
        }
		// These cells set the equipment slot and keep every other value.
		if(e.getRawSlot() == 18) ItemSelector.setAttribute(p, slot, edit, amount, "head", attribute, operation, name);
		if(e.getRawSlot() == 27) ItemSelector.setAttribute(p, slot, edit, amount, "chest", attribute, operation, name);
		if(e.getRawSlot() == 36) ItemSelector.setAttribute(p, slot, edit, amount, "legs", attribute, operation, name);
		if(e.getRawSlot() == 45) ItemSelector.setAttribute(p, slot, edit, amount, "feet", attribute, operation, name);
		if(e.getRawSlot() == 28) ItemSelector.setAttribute(p, slot, edit, amount, "null", attribute, operation, name);
		if(e.getRawSlot() == 37) ItemSelector.setAttribute(p, slot, edit, amount, "hand", attribute, operation, name);
		if(e.getRawSlot() == 46) ItemSelector.setAttribute(p, slot, edit, amount, "off_hand", attribute, operation, name);

		// Slots 0/4 step the amount by 100 with shift or 10 without, slots 1/3 by 0.1 with shift
		// or 1 without; for example 1.25 shift-clicked on slot 1 gives 1.15 before Text.round.
		if(e.getRawSlot() == 0) {
			if(e.isShiftClick()) {
				ItemSelector.setAttribute(p, slot,edit, Text.round(amount-100, 2), place, attribute, operation, name);
			}else {
				ItemSelector.setAttribute(p, slot, edit, Text.round(amount-10, 2), place, attribute, operation, name);			
			}
		}
		if(e.getRawSlot() == 1) {
			if(e.isShiftClick()) {
				ItemSelector.setAttribute(p, slot, edit, Text.round(amount-0.1, 2), place, attribute, operation, name);
			}else {
				ItemSelector.setAttribute(p, slot, edit, Text.round(amount-1, 2), place, attribute, operation, name);
			}
		}
		if(e.getRawSlot() == 3) {
			if(e.isShiftClick()) {
				ItemSelector.setAttribute(p, slot, edit, Text.round(amount+0.1, 2), place, attribute, operation, name);
			}else {
				ItemSelector.setAttribute(p, slot, edit, Text.round(amount+1, 2), place, attribute, operation, name);	
			}
		}
		if(e.getRawSlot() == 4) {
			if(e.isShiftClick()) {
				ItemSelector.setAttribute(p, slot, edit, Text.round(amount+100, 2), place, attribute, operation, name);
			}else {
				ItemSelector.setAttribute(p, slot, edit, Text.round(amount+10, 2), place, attribute, operation, name);		
			}
		}
		// The suggested command carries all current values, so the player only appends the name.
		if(e.getRawSlot() == 5) {
			TextComponent msg = new TextComponent(Main.plugin.prefix + "§7[Click Here!] §fEnter attribute name");
			String cmd = "/ttu addattribute "+slot+" "+edit+" "+amount+" "+place+" "+attribute+" "+operation+" ";
			msg.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, cmd));
			e.getWhoClicked().spigot().sendMessage(msg);
			e.getWhoClicked().closeInventory();
		}
		// Save: an existing entry is deleted first and the new one is added, so editing replaces
		// rather than duplicates.
		if(e.getRawSlot() == 6) {
			if(edit > -1) ItemEditor.delAttribute(p, slot, edit);
			ItemEditor.addAttribute(p, slot, amount, place, attribute, operation, name);
			ItemSelector.getAttributeSelector(p, slot);
			return;
		}
			
		// These cells set the modifier operation.
		if(e.getRawSlot() == 21) ItemSelector.setAttribute(p, slot, edit, amount, place, attribute, "add_number", name);
		if(e.getRawSlot() == 30) ItemSelector.setAttribute(p, slot, edit, amount, place, attribute, "add_scalar", name);
		if(e.getRawSlot() == 39) ItemSelector.setAttribute(p, slot, edit, amount, place, attribute, "multiply_scalar_1", name);
			
		// These cells set the attribute number from 0 to 12, skipping 3.
		if(e.getRawSlot() == 24) ItemSelector.setAttribute(p, slot, edit, amount, place, 0, operation, name);
		if(e.getRawSlot() == 25) ItemSelector.setAttribute(p, slot, edit, amount, place, 1, operation, name);	
		if(e.getRawSlot() == 26) ItemSelector.setAttribute(p, slot, edit, amount, place, 2, operation, name);
		// This cell only sends a message and changes nothing.
		if(e.getRawSlot() == 33) Text.Say("Attack Knockback isn't existing in this version", p);
		if(e.getRawSlot() == 34) ItemSelector.setAttribute(p, slot, edit, amount, place, 4, operation, name);
		if(e.getRawSlot() == 35) ItemSelector.setAttribute(p, slot, edit, amount, place, 5, operation, name);
		if(e.getRawSlot() == 42) ItemSelector.setAttribute(p, slot, edit, amount, place, 6, operation, name);
		if(e.getRawSlot() == 43) ItemSelector.setAttribute(p, slot, edit, amount, place, 7, operation, name);
		if(e.getRawSlot() == 44) ItemSelector.setAttribute(p, slot, edit, amount, place, 8, operation, name);
		if(e.getRawSlot() == 50) ItemSelector.setAttribute(p, slot, edit, amount, place, 9, operation, name);
		if(e.getRawSlot() == 51) ItemSelector.setAttribute(p, slot, edit, amount, place, 10, operation, name);
		if(e.getRawSlot() == 52) ItemSelector.setAttribute(p, slot, edit, amount, place, 11, operation, name);
		if(e.getRawSlot() == 53) ItemSelector.setAttribute(p, slot, edit, amount, place, 12, operation, name);
	}
	
}
