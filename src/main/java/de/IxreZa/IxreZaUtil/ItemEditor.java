/*
 * Edits the item in one numbered slot of a player's inventory: its display name, its lore lines
 * and its attribute modifiers. Each method reads the whole contents array and changes the ItemMeta
 * of the chosen stack. It then sets the meta back on the stack and writes the array back with
 * setContents, so the change reaches the inventory. Text from the player goes through
 * Text.replaceColorCode first, and an empty slot is reported to the player through Text.Say.
 * Attribute arguments arrive as an index and strings, which Variables turns into Bukkit types.
 */
package de.IxreZa.IxreZaUtil;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemEditor {

	/**
	 * Returns true after renaming and false when the slot is empty. A slot index past the end of
	 * the contents array throws ArrayIndexOutOfBoundsException, here and in every other method of
	 * this class.
	 */
	public static boolean editDisplayName(String name, Player p, int slot) {
		ItemStack[] inv = p.getInventory().getContents();
		if(inv[slot] != null){
			name = Text.replaceColorCode(name);
			ItemMeta itemMeta = inv[slot].getItemMeta();
			itemMeta.setDisplayName(name);
			inv[slot].setItemMeta(itemMeta);
			p.getInventory().setContents(inv);
			return true;
		}else{
			Text.Say("This slot is empty",p);
		}
		return false;
	}

	public static boolean addlore(String loretext, Player p, int slot){
		ItemStack[] inv = p.getInventory().getContents();
		if(inv[slot] != null){
			ItemMeta itemMeta = inv[slot].getItemMeta();
			List<String> lore = itemMeta.getLore();
			if(lore == null){
				lore = new ArrayList<String>();
			}
			loretext = Text.replaceColorCode(loretext);
			lore.add(loretext);
			itemMeta.setLore(lore);
			inv[slot].setItemMeta(itemMeta);
			p.getInventory().setContents(inv);
			return true;
		}else{
			Text.Say("This slot is empty",p);
		}
		return false;
	}

	public static boolean editlore(String loretext, Player p, int line, int slot){
		ItemStack[] inv = p.getInventory().getContents();
		if(inv[slot] != null){
			if(inv[slot].getItemMeta().hasLore()){
				ItemMeta itemMeta = inv[slot].getItemMeta();
				List<String> lore = itemMeta.getLore();
				if(lore.size() >= line && line > 0){
					loretext = Text.replaceColorCode(loretext);
					lore.set((line - 1), loretext);
					itemMeta.setLore(lore);
					inv[slot].setItemMeta(itemMeta);
					p.getInventory().setContents(inv);
				}else {
					Text.Say("This line doesn't exist",p);
				}
				return true;
			}else {
				Text.Say("This line doesn't exist",p);
			}
		}else {
			Text.Say("This slot is empty",p);
		}
		return false;
	}

	public static boolean remlore(Player p, int line, int slot){
		ItemStack[] inv = p.getInventory().getContents();
		if(inv[slot] != null){
			if(inv[slot].getItemMeta().hasLore()){
				ItemMeta itemMeta = inv[slot].getItemMeta();
				List<String> lore = itemMeta.getLore();
				if(lore.size() >= line && line > 0){
					// The int overload of remove is chosen, so this drops a line by position, not
					// by matching text.
					lore.remove((line - 1));
					itemMeta.setLore(lore);
					inv[slot].setItemMeta(itemMeta);
					p.getInventory().setContents(inv);
					return true;
				}else {
					Text.Say("This line doesn't exist",p);
				}
			}else {
				Text.Say("This line doesn't exist",p);
			}
		}else {
			Text.Say("This slot is empty",p);
		}
		return false;
	}

	public static void addAttribute(Player p, int slot, double amount, String place, int attribute, String operation, String name) {
		ItemStack[] inv = p.getInventory().getContents();
		if(inv[slot] == null){
			Text.Say("This slot is empty",p);
			return;
		}
		ItemMeta itemMeta = inv[slot].getItemMeta();
		// A fresh random UUID makes every call add a separate modifier, even with the same name
		// and values.
		itemMeta.addAttributeModifier(Variables.getAttribute(attribute), new AttributeModifier(UUID.randomUUID(),name, amount, Variables.stringtoOperation(operation), Variables.stringtoEquipmentSlot(place)));
		inv[slot].setItemMeta(itemMeta);
		p.getInventory().setContents(inv);
	}

	public static void delAttribute(Player p, int slot, int edit) {
		ItemStack[] inv = p.getInventory().getContents();
		// An empty slot or an item without modifiers has nothing to delete.
		if(inv[slot] == null || !inv[slot].getItemMeta().hasAttributeModifiers()){
			return;
		}
		ItemMeta itemMeta = inv[slot].getItemMeta();
		Multimap<Attribute,AttributeModifier> attribute = inv[slot].getItemMeta().getAttributeModifiers();
		// keys() and values() each give one element per attribute-modifier pair, and edit indexes
		// both arrays. An edit outside that count throws ArrayIndexOutOfBoundsException.
		Attribute[] attri = attribute.keys().toArray(new Attribute[attribute.keys().size()]);
		AttributeModifier[] attrimodi = attribute.values().toArray(new AttributeModifier[attribute.values().size()]);
		itemMeta.removeAttributeModifier(attri[edit],attrimodi[edit]);
		inv[slot].setItemMeta(itemMeta);
		p.getInventory().setContents(inv);
	}

}
