/*
 * Builds the chest menus of an item editor. Each static method creates a 54-slot inventory, fills
 * an ItemStack array with buttons, copies that array into the inventory and opens it for the
 * player. Every title starts with the plugin's chest prefix and then the player-inventory slot
 * being edited, so that index stays with the open menu. getSelector mirrors the player's inventory
 * so a slot can be picked. The other menus read that item back with getContents()[slot] and show
 * it in menu slot 8. Every button comes from getItemStack.
 */
package de.IxreZa.IxreZaUtil;

import com.google.common.collect.Multimap;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stateless holder of menu builders; the only state read is the plugin instance and the Variables
 * arrays, so the methods can be called in any order.
 */
public class ItemSelector {

	
	
	/**
	 * Opens the picker menu, with 0 in the title's slot position since no item is chosen yet.
	 */
	public static void getSelector(Player p) {
		Inventory menuinv = Bukkit.createInventory(null, 54, Main.plugin.chestPrefix+" "+0+" §fItem-Selector");
		ItemStack[] items = new ItemStack[54];

		// Menu slot i holds player slot i, so a clicked menu index is the same index the other
		// methods later pass to getContents()[slot]; the copy requires the player's contents to
		// have no more than 54 entries.
		ItemStack[] pInv = p.getInventory().getContents();
		for(int i = 0; i < pInv.length; i++) {
			items[i] = pInv[i];
		}
		// Slots past the player's contents stay null and show as empty.
		menuinv.setStorageContents(items);
		p.openInventory(menuinv);
	}

	/**
	 * Main editing hub for the item in the given slot; the buttons sit at fixed indexes 10, 13,
	 * 16, 21, 22, 23 and 40.
	 */
	public static void getMenu(Player p, int slot) {
		Inventory menuinv = Bukkit.createInventory(null, 54, Main.plugin.chestPrefix+" "+slot+" "+"§fMenu");
		ItemStack[] items = new ItemStack[54];
		// slot must be a valid index into the player's contents; an empty slot yields null, which
		// just leaves the preview slot blank here.
		ItemStack selected = p.getInventory().getContents()[slot];
		items[8] = selected;
		items[10] = getItemStack(Material.ENCHANTED_BOOK, 1,"§6Add enchantments", new String[0]);
		items[13] = getItemStack(Material.NAME_TAG,1,"§6Set displayname", new String[0]);
		items[21] = getItemStack(Material.BOOK, 1, "§6Add lore-line", new String[0]);
		items[22] = getItemStack(Material.WRITABLE_BOOK, 1,"§6Edit lore-line", new String[0]);
		items[23] = getItemStack(Material.PAPER, 1, "§6Remove lore-line", new String[0]);
		items[16] = getItemStack(Material.BOOK,1,"§6Attributes",new String[0]);
		items[40] = getItemStack(Material.ENDER_CHEST,1,"§6Extras",new String[0]);
		menuinv.setStorageContents(items);
		p.openInventory(menuinv);
	}

	/**
	 * Enchantment menu; level is the value chosen so far and is shown both in the title and on the
	 * bottle in slot 2.
	 */
	public static void getEnchInv(Player p, int slot, int level) {
		Inventory menuinv = Bukkit.createInventory(null, 54, Main.plugin.chestPrefix+" "+slot+" §fEnchant§6 "+level);
		ItemStack[] items = new ItemStack[54];
		ItemStack selected = p.getInventory().getContents()[slot];
		Material less = null;
		Material more = null;
		// When the is113 flag is set, glowstone dust and redstone serve as minus and plus buttons,
		// otherwise red and green dye; the same choice is repeated in setAttribute and getExtras.
		if(Main.plugin.is113) {
			less = Material.GLOWSTONE_DUST;
			more = Material.REDSTONE;
		}else {
			less = Material.RED_DYE;
			more = Material.GREEN_DYE;
		}
		// The stack size of 10 on the outer buttons shows at a glance that they step by ten.
		items[0] = getItemStack(less,10,"-10 Level", new String[0]);
		items[1] = getItemStack(less,1,"-1 Level", new String[0]);
		items[2] = getItemStack(Material.EXPERIENCE_BOTTLE,1,"Level "+level, new String[0]);
		items[3] = getItemStack(more,1,"+1 Level", new String[0]);
		items[4] = getItemStack(more,10,"+10 Level", new String[0]);
		items[6] = getItemStack(Material.BARRIER, 1, "Remove",new String[0]);
		items[8] = selected;
		// Books fill from slot 9 in the order of Variables.enchantments, so book i stands for
		// enchantments[i]; more than 45 names would index past slot 53.
		for(int i = 0; i < Variables.enchantments.length; i++) {
			items[i+9] = getItemStack(Material.ENCHANTED_BOOK, 1, "§6"+Variables.enchantments[i],new String[0]);
		}
		menuinv.setStorageContents(items);
		p.openInventory(menuinv);
	}
	
	/**
	 * Lists the selected item's attribute modifiers, one book each from slot 9, followed by an add
	 * button.
	 */
	public static void getAttributeSelector(Player p, int slot) {
		Inventory menuinv = Bukkit.createInventory(null, 54, Main.plugin.chestPrefix+" "+slot+" §fAttributes");
		ItemStack[] items = new ItemStack[54];
		ItemStack selected = p.getInventory().getContents()[slot];
		items[8] = selected;
		// An empty slot lists no modifiers, only the add button.
		if(selected != null && selected.getItemMeta().hasAttributeModifiers()) {
			Multimap<Attribute, AttributeModifier> attribute = selected.getItemMeta().getAttributeModifiers();
			// keys() keeps one key per key-value pair, duplicates included, so both arrays have
			// size() entries and are read in parallel by index i.
			Attribute[] attri = attribute.keys().toArray(new Attribute[0]);
			AttributeModifier[] attrimodi = attribute.values().toArray(new AttributeModifier[0]);
			int i = 0;
			// At most 36 modifiers are listed, in slots 9 to 44; each lore shows the modifier's
			// name, slot, amount, operation and UUID.
			for(i = 0; i < attribute.size() && i <=35; i++) {
				String[] lore = {"§8Name:§r "+attrimodi[i].getName(),"§8Slot:§r "+attrimodi[i].getSlot(),"§8Amount:§r "+attrimodi[i].getAmount(),"§8Operation:§r "+attrimodi[i].getOperation(),"§8UUID:§r "+attrimodi[i].getUniqueId(),"","§2Click to Edit","§cShiftClick to Remove"};
				items[i+9] = getItemStack(Material.BOOK, 1, attri[i].toString(), lore);
			}
			// After the loop i equals the number listed, so the add button lands right after the
			// last book: with 3 modifiers the books fill 9 to 11 and the button takes 12. At 35 or
			// more listed, no add button is placed.
			if(i <=34) {
				items[i+9] = getItemStack(Material.WRITABLE_BOOK, 1, "add", new String[0]);
			}
		}else {
			items[9] = getItemStack(Material.WRITABLE_BOOK, 1, "add", new String[0]);
		}
		menuinv.setStorageContents(items);
		p.openInventory(menuinv);
	}
	
	/**
	 * Add/edit form for one attribute modifier. edit is -1 when adding and otherwise marks the
	 * entry being edited; it ends up in the title either way. attribute is an index from 0 to 12
	 * into Variables.attribute, and place and operation must not be null.
	 */
	public static void setAttribute(Player p, int slot, int edit, double amount, String place, int attribute, String operation, String name) {
		String titel = "§fAdd-Attribute";
		if(edit>-1) {
			titel = "§fEdit-Attribute";
		}
		Inventory menuinv = Bukkit.createInventory(null, 54, Main.plugin.chestPrefix+" "+slot+" "+titel+" "+edit);
		ItemStack[] items = new ItemStack[54];
		// Both bounds start at 0, so an attribute index outside 0 to 12 clamps any amount to 0.
		int amountmax =0;
		int amountmin =0;
		// Each index has its own allowed range, and only index 11 allows negatives. For example,
		// attribute 3 with amount 12.5 becomes 8, and attribute 11 with -2000 becomes -1024.
		if(attribute == 0) {
			amountmax = 30;
			amountmin = 0;
		}
		if(attribute == 1) {
			amountmax = 20;
			amountmin = 0;
		}
		if(attribute == 2) {
			amountmax = 2048;
			amountmin = 0;
		}
		if(attribute == 3) {
			amountmax = 8;
			amountmin = 0;
		}
		if(attribute == 4) {
			amountmax = 1024;
			amountmin = 0;
		}
		if(attribute == 5) {
			amountmax = 1024;
			amountmin = 0;
		}
		if(attribute == 6) {
			amountmax = 2048;
			amountmin = 0;
		}
		if(attribute == 7) {
			amountmax = 1;
			amountmin = 0;
		}
		if(attribute == 8) {
			amountmax = 1024;
			amountmin = 0;
		}
		if(attribute == 9) {
			amountmax = 1024;
			amountmin = 0;
		}
		if(attribute == 10) {
			amountmax = 2;
			amountmin = 0;
		}
		if(attribute == 11) {
			amountmax = 1024;
			amountmin = -1024;
		}
		if(attribute == 12) {
			amountmax = 1;
			amountmin = 0;
		}
		
		// The lower bound is applied first and the upper bound last, and the clamped value is the
		// one the options lore later shows.
		if(amount < amountmin) {
			amount = amountmin;
		}
		if(amount > amountmax) {
			amount = amountmax;
		}
		Material less = null;
		Material more = null;
		if(Main.plugin.is113) {
			less = Material.GLOWSTONE_DUST;
			more = Material.REDSTONE;
		}else {
			less = Material.RED_DYE;
			more = Material.GREEN_DYE;
		}
		ItemStack selected = p.getInventory().getContents()[slot];
		// Outer buttons step by 10, or by 100 with shift; inner buttons step by 1, or by 0.1 with
		// shift.
		items[0] = getItemStack(less,10,"-10 Amount", new String[] {"§2Click for -10","§2ShiftClick for -100"});
		items[1] = getItemStack(less,1,"-1 Amount", new String[]{"§2Click for -1","§2ShiftClick for -0.1"});
		items[3] = getItemStack(more,1,"+1 Amount", new String[]{"§2Click for +1","§2ShiftClick for +0.1"});
		items[4] = getItemStack(more,10,"+10 Amount", new String[]{"§2Click for +10","§2ShiftClick for +100"});
		items[5] = getItemStack(Material.PAPER,1,"SetName", new String[0]);
		items[6] = getItemStack(Material.NETHER_STAR, 1, "Save Attribute",new String[0]);
		items[8] = selected;
		// Target-slot buttons sit in columns 0 and 1 of the lower rows; the highlight code further
		// down finds each one by these same indexes.
		items[18] = getItemStack(Material.IRON_HELMET,1,"Apply attributes to helmet", new String[0]);
		items[27] = getItemStack(Material.IRON_CHESTPLATE,1,"Apply attributes to chestplate", new String[0]);
		items[36] = getItemStack(Material.IRON_LEGGINGS,1,"Apply attributes to leggings", new String[0]);
		items[45] = getItemStack(Material.IRON_BOOTS,1,"Apply attributes to boots", new String[0]);
		items[28] = getItemStack(Material.ENDER_EYE,1,"Apply attributes to all slots", new String[0]);
		items[37] = getItemStack(Material.IRON_SWORD,1,"Apply attributes to mainhand", new String[0]);
		items[46] = getItemStack(Material.SHIELD,1,"Apply attributes to off-hand", new String[0]);
		// The grey lore line on each operation button is the operation name that the matching
		// highlight check below compares against.
		items[21] = getItemStack(Material.BUCKET,1, "Additive", new String[] {"§8Add_Number"});
		items[30] = getItemStack(Material.WATER_BUCKET,1, "Multiply", new String[] {"§8Add_Scalar"});
		items[39] = getItemStack(Material.LAVA_BUCKET,1, "Multiply x2", new String[] {"§8Multiply_Scalar_1"});
		// Attribute books use fixed slots in the right-hand columns, in index order: 0 to 2 at 24
		// to 26, 3 to 5 at 33 to 35, 6 to 8 at 42 to 44, and 9 to 12 at 50 to 53.
		// Variables.attribute must hold at least 13 names.
		items[24] = getItemStack(Material.BOOK,1,Variables.attribute[0], new String[] {"§7Mob","§7Player"});
		items[25] = getItemStack(Material.BOOK,1,Variables.attribute[1], new String[] {"§7Mob","§7Player"});
		items[26] = getItemStack(Material.BOOK,1,Variables.attribute[2], new String[] {"§7Mob","§7Player"});
		items[33] = getItemStack(Material.BOOK,1,Variables.attribute[3], new String[] {"§7Mob","§7Player"});
		items[34] = getItemStack(Material.BOOK,1,Variables.attribute[4], new String[] {"§7Player"});
		items[35] = getItemStack(Material.BOOK,1,Variables.attribute[5], new String[] {"§7Mob: Parrot"});
		items[42] = getItemStack(Material.BOOK,1,Variables.attribute[6], new String[] {"§7Mob","§7Player"});
		items[43] = getItemStack(Material.BOOK,1,Variables.attribute[7], new String[] {"§7Mob","§7Player"});
		items[44] = getItemStack(Material.BOOK,1,Variables.attribute[8], new String[] {"§7Mob","§7Player"});
		items[50] = getItemStack(Material.BOOK,1,Variables.attribute[9], new String[] {"§7Mob","§7Player"});
		items[51] = getItemStack(Material.BOOK,1,Variables.attribute[10], new String[] {"§7Mob: Horse"});
		items[52] = getItemStack(Material.BOOK,1,Variables.attribute[11], new String[] {"§7Player"});
		items[53] = getItemStack(Material.BOOK,1,Variables.attribute[12], new String[] {"§7Mob","§7Player"});
		
		// Summary of the current form state, shown as the lore of the bottle in slot 2.
		String[] options = {" §8Amount:§2 "+amount,
							" §8Slot:§2 "+place,
							" §8Attribute:§2 "+attribute,
							" §8Operation:§2 "+operation,
							" §8Name:§r "+name};
		items[2] = getItemStack(Material.EXPERIENCE_BOTTLE, 1,"§7Options:", options);
		//highlight
		if(place.equalsIgnoreCase("head")) {
			int index = 18;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(place.equalsIgnoreCase("chest")) {
			int index = 27;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(place.equalsIgnoreCase("legs")) {
			int index = 36;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(place.equalsIgnoreCase("feet")) {
			int index = 45;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(place.equalsIgnoreCase("null")) {
			int index = 28;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}
		// A place value matching none of these strings highlights no slot button.
		if(place.equalsIgnoreCase("hand")) {
			int index = 37;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}
		if(place.equalsIgnoreCase("off_hand")) {
			int index = 46;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}
		
		// Only the book for the current attribute index glows; its slot follows the same layout as
		// the books above.
		if(attribute ==0) {
			int index = 24;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==1) {
			int index = 25;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==2) {
			int index = 26;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==3) {
			int index = 33;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==4) {
			int index = 34;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==5) {
			int index = 35;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==6) {
			int index = 42;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==7) {
			int index = 43;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==8) {
			int index = 44;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==9) {
			int index = 50;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==10) {
			int index = 51;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==11) {
			int index = 52;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(attribute ==12) {
			int index = 53;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}
		
		// Operation names are matched without regard to case, so "ADD_NUMBER" and "add_number"
		// both highlight the Additive bucket.
		if(operation.equalsIgnoreCase("add_number")) {
			int index = 21;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(operation.equalsIgnoreCase("add_scalar")) {
			int index = 30;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}if(operation.equalsIgnoreCase("multiply_scalar_1")) {
			int index = 39;
			items[index].addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
			ItemMeta imeta = items[index].getItemMeta();
			imeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			items[index].setItemMeta(imeta);
		}
		menuinv.setStorageContents(items);
		p.openInventory(menuinv);
	}

	/**
	 * Extras menu: durability controls plus toggles for the item's hide flags. The selected slot
	 * must hold an item whose meta can be cast to Damageable.
	 */
	public static void getExtras(Player p, int slot) {
		Inventory menuinv = Bukkit.createInventory(null, 54, Main.plugin.chestPrefix+" "+slot+" §fExtra");
		ItemStack[] items = new ItemStack[54];
		ItemStack selected = p.getInventory().getContents()[slot];
		ItemMeta itemMeta = selected.getItemMeta();
		
		Damageable damageMeta = (Damageable) selected.getItemMeta();
		// dura is the material's maximum durability and damage the wear applied so far, so dura -
		// damage is what remains.
		int dura = selected.getType().getMaxDurability();
		int damage = damageMeta.getDamage();
		// Potato is kept only when the first check fails, which happens when damage is negative.
		Material durability = Material.POTATO;
		
		items[8] = selected;
		Material less = null;
		Material more = null;
		if(Main.plugin.is113) {
			less = Material.GLOWSTONE_DUST;
			more = Material.REDSTONE;
		}else {
			less = Material.RED_DYE;
			more = Material.GREEN_DYE;
		}
		items[0] = getItemStack(less,10,"-10 Durability", new String[] {"§2Click for -10","§2ShiftClick for -100"});
		items[1] = getItemStack(less,1,"-1 Durability", new String[]{"§2Click for -1"});
		
		// Later checks overwrite earlier ones, so the last true condition decides. With dura 250
		// and damage 100, 150 remains: 250/3*2 = 166 > 150 picks the chipped anvil, and 250/3 = 83
		// is not above 150, so it stays chipped.
		if(dura >= dura - damage) {
			durability = Material.ANVIL;
		}
		// Integer division happens before the multiplication, so the two-thirds threshold is
		// rounded down first (83*2, not 500/3).
		if(dura /3*2 > dura - damage) {
			durability = Material.CHIPPED_ANVIL;
		}
		if(dura /3 > dura - damage) {
			durability = Material.DAMAGED_ANVIL;
		}
		// For a material with no durability dura is 0, so with no damage the plain anvil shows
		// "0/0".
		items[2] = getItemStack(durability,1,"§eDurability:", new String[]{"§8"+(dura - damage)+"/"+dura});

		items[3] = getItemStack(more,1,"+1 Durability", new String[]{"§2Click for +1"});
		items[4] = getItemStack(more,10,"+10 Durability", new String[]{"§2Click for +10","§2ShiftClick for +100"});
		
		// Each flag button starts red and turns green when the item's meta already has that flag,
		// so the colour shows the flag's current state.
		items[19] = getItemStack(Material.RED_BANNER,1,"§6Hide Attributes", new String[0]);
		if(itemMeta.hasItemFlag(ItemFlag.HIDE_ATTRIBUTES)) {
			items[19].setType(Material.GREEN_BANNER);
		}
		items[24] = getItemStack(Material.RED_BANNER,1,"§6Hide Destroys", new String[0]);
		if(itemMeta.hasItemFlag(ItemFlag.HIDE_DESTROYS)) {
			items[24].setType(Material.GREEN_BANNER);
		}
		items[21] = getItemStack(Material.RED_BANNER,1,"§6Hide Enchants", new String[0]);
		if(itemMeta.hasItemFlag(ItemFlag.HIDE_ENCHANTS)) {
			items[21].setType(Material.GREEN_BANNER);
		}
		items[23] = getItemStack(Material.RED_BANNER,1,"§6Hide Placed On", new String[0]);
		if(itemMeta.hasItemFlag(ItemFlag.HIDE_PLACED_ON)) {
			items[23].setType(Material.GREEN_BANNER);
		}
		items[20] = getItemStack(Material.RED_BANNER,1,"§6Hide Potion Effects", new String[0]);
		if(itemMeta.hasItemFlag(ItemFlag.HIDE_POTION_EFFECTS)) {
			items[20].setType(Material.GREEN_BANNER);
		}
		items[25] = getItemStack(Material.RED_BANNER,1,"§6Hide Unbreakable", new String[0]);
		if(itemMeta.hasItemFlag(ItemFlag.HIDE_UNBREAKABLE)) {
			items[25].setType(Material.GREEN_BANNER);
		}
		
		menuinv.setStorageContents(items);
		p.openInventory(menuinv);
	}
	
	
	/**
	 * Builds one button: a stack of amo items of material mat, with the given display name and
	 * lore copied in order; an empty lore array sets an empty lore list.
	 */
	public static ItemStack getItemStack(Material mat, int amo, String name, String[] lore) {
		ItemStack stack = new ItemStack(mat,amo);
		ItemMeta meta = stack.getItemMeta();
		ArrayList<String> loreList = new ArrayList<String>();
		for(int i = 0; i < lore.length; i++) {
			loreList.add(lore[i]);
		}
		meta.setLore(loreList);
		meta.setDisplayName(name);
		// The meta is changed on a copy returned by getItemMeta, so it must be written back for
		// the name and lore to take effect.
		stack.setItemMeta(meta);
		return stack;
	}
}
