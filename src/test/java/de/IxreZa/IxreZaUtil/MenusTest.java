/*
 * Walks the plug-in's chest menus by clicking raw slots: the item selector, an item's menu, and
 * that item's enchant, attribute and extra menus. Most tests reach an item's menu through
 * setnameslot, which reopens it, and check the title, the chest's slots and the player's item
 * after each click. The button slots and the values they set are the ones the assertions expect,
 * so a changed layout shows up as a wrong title or item.
 */
package de.IxreZa.IxreZaUtil;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.attribute.AttributeModifier.Operation;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class MenusTest extends ServerTest {

	/**
	 * Builds a chest title from the prefix, the inventory slot the menu works on and the menu
	 * name.
	 */
	String menu(int slot, String name) {
		return Main.plugin.chestPrefix + " " + slot + " " + name;
	}

	/**
	 * A chosen option is marked by the WATER_WORKER enchantment on its icon.
	 */
	boolean highlighted(int slot) {
		return shown(slot).getItemMeta().getEnchants().containsKey(Enchantment.WATER_WORKER);
	}

	/**
	 * Lines of the editor's summary at slot 2: 0 amount, 1 equipment slot, 2 attribute, 3
	 * operation, 4 name.
	 */
	String option(int line) {
		return shown(2).getItemMeta().getLore().get(line);
	}

	@Test
	void selectorOpensTheClickedItemsMenu() {
		give(3, Material.DIAMOND_SWORD);
		type("ttu");
		// Clicks on an empty slot and on raw slot 60 are cancelled and leave the selector open;
		// the item at 3 opens its menu, which shows that item at slot 8.
		assertTrue(click(4).isCancelled());
		assertEquals(menu(0, "§fItem-Selector"), title());
		assertTrue(click(60).isCancelled());
		assertTrue(click(3).isCancelled());
		assertEquals(menu(3, "§fMenu"), title());
		assertEquals(Material.DIAMOND_SWORD, shown(8).getType());
	}

	@Test
	void clicksWithoutPermissionAreLeftAlone() {
		give(0, Material.DIAMOND_SWORD);
		type("ttu");
		player.setOp(false);
		assertFalse(click(0).isCancelled());
		assertEquals(menu(0, "§fItem-Selector"), title());
	}

	@Test
	void menuButtonsOpenTheirMenusAndPrompts() {
		give(4, Material.DIAMOND_SWORD);
		String[][] prompts = {{"13", "/ttu setnameslot 4 "}, {"21", "/ttu addloreslot 4 "}, {"22", "/ttu editloreslot 4 "}, {"23", "/ttu remloreslot 4 "}};
		for(String[] prompt : prompts) {
			// Each button leaves the item menu, so it is reopened before every click; the prompt
			// buttons close the chest and send a clickable text that suggests the command with the
			// slot filled in.
			type("ttu setnameslot 4 x");
			click(Integer.parseInt(prompt[0]));
			assertEquals("Crafting", title());
			assertEquals(prompt[1], lastMessage().getClickEvent().getValue());
			assertTrue(lastText().contains("[Click Here!]"));
		}
		int[] buttons = {10, 16, 40, 8};
		// Slot 8 goes back to the selector, whose title carries 0, not the item's slot.
		String[] opened = {menu(4, "§fEnchant§6 1"), menu(4, "§fAttributes"), menu(4, "§fExtra"), menu(0, "§fItem-Selector")};
		for(int i = 0; i < buttons.length; i++) {
			type("ttu setnameslot 4 x");
			click(buttons[i]);
			assertEquals(opened[i], title());
		}
	}

	@Test
	void enchantLevelsNeverDropBelowOne() {
		give(0, Material.DIAMOND_SWORD);
		type("ttu setnameslot 0 x");
		click(10);
		// From level 1, slots 4 and 3 give 12, and the next test reaches 21 with slot 4 twice, so
		// slot 4 adds ten and slot 3 adds one; slot 0 then takes 12 down to 2.
		click(4);
		click(3);
		assertEquals(menu(0, "§fEnchant§6 12"), title());
		click(0);
		assertEquals(menu(0, "§fEnchant§6 2"), title());
		// From 2, slot 0 and then slot 1 still leave level 1, while slot 6 alone sets 0, the level
		// at which a book removes its enchantment.
		click(0);
		click(1);
		assertEquals(menu(0, "§fEnchant§6 1"), title());
		assertEquals("Level 1", shown(2).getItemMeta().getDisplayName());
		click(6);
		assertEquals(menu(0, "§fEnchant§6 0"), title());
		click(8);
		assertEquals(menu(0, "§fMenu"), title());
	}

	@Test
	void enchantBooksAddAndRemove() {
		give(0, Material.STICK);
		type("ttu setnameslot 0 x");
		click(10);
		click(4);
		click(4);
		// Slots 12 and 46 put their enchantments on at the current level, 21.
		click(12);
		click(46);
		assertEquals(menu(0, "§fEnchant§6 21"), title());
		assertEquals(21, (int) item(0).getItemMeta().getEnchants().get(Enchantment.DAMAGE_ALL));
		assertEquals(21, (int) item(0).getItemMeta().getEnchants().get(Enchantment.SOUL_SPEED));
		assertEquals(Material.RED_DYE, shown(0).getType());
		click(6);
		// At level 0, the same book takes its enchantment off again, leaving only Soul Speed.
		click(12);
		assertEquals(menu(0, "§fEnchant§6 0"), title());
		assertEquals(1, item(0).getItemMeta().getEnchants().size());
	}

	@Test
	void anOldServerRefusesNewerEnchantments() throws Exception {
		// Restarting replaces the server and player from before the test with ones that report
		// 1.13.2.
		start("1.13.2");
		give(0, Material.BOW);
		type("ttu setnameslot 0 x");
		click(10);
		assertEquals(Material.GLOWSTONE_DUST, shown(0).getType());
		assertEquals(Material.REDSTONE, shown(4).getType());
		String[] refused = {"Quick Charge", "Multishot", "Piercing"};
		for(int i = 0; i < refused.length; i++) {
			// On this version, slots 37 to 39 are refused by name and put nothing on the bow.
			click(37 + i);
			assertEquals(Main.plugin.prefix + refused[i] + " isn't existing in this version", lastText());
		}
		assertTrue(item(0).getItemMeta().getEnchants().isEmpty());
	}

	@Test
	void attributesListEditAndRemoveModifiers() {
		give(0, Material.DIAMOND_HELMET);
		ItemMeta meta = item(0).getItemMeta();
		// The two modifiers appear in order from slot 9, followed by the add button at 11; the
		// second has no equipment slot.
		meta.addAttributeModifier(Attribute.GENERIC_ARMOR, new AttributeModifier(UUID.randomUUID(), "Plate", 5, Operation.ADD_NUMBER, EquipmentSlot.HEAD));
		meta.addAttributeModifier(Attribute.GENERIC_LUCK, new AttributeModifier(UUID.randomUUID(), "Charm", 2, Operation.ADD_SCALAR, null));
		item(0).setItemMeta(meta);
		type("ttu setnameslot 0 x");
		click(16);
		assertTrue(click(20).isCancelled());
		assertEquals("GENERIC_ARMOR", shown(9).getItemMeta().getDisplayName());
		assertEquals("§8Name:§r Charm", shown(10).getItemMeta().getLore().get(0));
		assertEquals("add", shown(11).getItemMeta().getDisplayName());
		// A modifier opens the edit form under its position in the list, 1 here, and a missing
		// equipment slot shows as null.
		click(10);
		assertEquals(menu(0, "§fEdit-Attribute 1"), title());
		assertEquals(Arrays.asList(" §8Amount:§2 2.0", " §8Slot:§2 null", " §8Attribute:§2 11", " §8Operation:§2 ADD_SCALAR", " §8Name:§r Charm"),
				shown(2).getItemMeta().getLore());
		assertTrue(highlighted(28) && highlighted(52) && highlighted(30));
		click(8);
		// Shift-click removes the modifier at slot 9, after which the add button moves up to 10.
		shift(9);
		assertEquals(menu(0, "§fAttributes"), title());
		assertEquals(Arrays.asList(Attribute.GENERIC_LUCK), new ArrayList<Attribute>(item(0).getItemMeta().getAttributeModifiers().keys()));
		click(10);
		assertEquals(menu(0, "§fAdd-Attribute -1"), title());
		// Slot 8 goes back one level at a time: editor, list, then item menu.
		click(8);
		click(8);
		assertEquals(menu(0, "§fMenu"), title());
	}

	@Test
	void editorStepsRoundAndClampTheAmount() {
		give(0, Material.IRON_SWORD);
		type("ttu addattribute 0 -1 0 hand 7 add_number x");
		// Three shift-clicks of slot 3 show 0.3, not the 0.30000000000000004 that adding 0.1 three
		// times gives in double arithmetic, so the shown amount is rounded.
		shift(3);
		shift(3);
		shift(3);
		assertEquals(" §8Amount:§2 0.3", option(0));
		click(3);
		assertEquals(" §8Amount:§2 1.0", option(0));
		shift(1);
		assertEquals(" §8Amount:§2 0.9", option(0));
		click(0);
		assertEquals(" §8Amount:§2 0.0", option(0));
		// These steps also move the attribute from 7 to 8, and the amount ends at 9.0.
		click(44);
		click(4);
		shift(4);
		click(1);
		shift(0);
		assertEquals(" §8Amount:§2 9.0", option(0));
		assertEquals(" §8Attribute:§2 8", option(2));
	}

	@Test
	void editorChoicesAreKeptAndHighlighted() {
		give(0, Material.IRON_SWORD);
		type("ttu addattribute 0 -1 4 head 0 add_number Edge");
		// The typed head, attribute 0 and add_number start highlighted; the three clicks pick
		// hand, attribute 2 and multiply_scalar_1 and move the highlights with them.
		assertTrue(highlighted(18) && highlighted(24) && highlighted(21));
		click(37);
		click(39);
		click(26);
		assertEquals(Arrays.asList(" §8Amount:§2 4.0", " §8Slot:§2 hand", " §8Attribute:§2 2", " §8Operation:§2 multiply_scalar_1", " §8Name:§r Edge"),
				shown(2).getItemMeta().getLore());
		assertTrue(highlighted(37) && highlighted(26) && highlighted(39));
		assertFalse(highlighted(18) || highlighted(24) || highlighted(21));
		// Even on this 1.16.5 server, Attack Knockback is refused and changes nothing.
		click(33);
		assertEquals(Main.plugin.prefix + "Attack Knockback isn't existing in this version", lastText());
		// Slot 5 closes the editor and suggests the command with the current values, the amount as
		// 4.0, leaving the name for the player.
		click(5);
		assertEquals("/ttu addattribute 0 -1 4.0 hand 2 multiply_scalar_1 ", lastMessage().getClickEvent().getValue());
		assertEquals("Crafting", title());
	}

	@Test
	void savingAddsOrReplacesTheModifier() {
		give(0, Material.IRON_SWORD);
		type("ttu addattribute 0 -1 4 hand 2 add_number Sharp Edge");
		click(6);
		assertEquals(menu(0, "§fAttributes"), title());
		// The equipment slot null saves a modifier with no slot.
		type("ttu addattribute 0 -1 1 null 11 add_scalar Luck");
		click(6);
		// Entry 0 is opened and slot 4 takes its amount from 4 to 14; saving replaces that entry,
		// so there are still two modifiers.
		click(9);
		click(4);
		click(6);
		Multimap<Attribute, AttributeModifier> modifiers = item(0).getItemMeta().getAttributeModifiers();
		assertEquals(2, modifiers.size());
		AttributeModifier edge = modifiers.get(Attribute.GENERIC_ATTACK_DAMAGE).iterator().next();
		assertEquals(14.0, edge.getAmount());
		assertEquals(EquipmentSlot.HAND, edge.getSlot());
		assertEquals(Operation.ADD_NUMBER, edge.getOperation());
		assertEquals("Sharp Edge", edge.getName());
		AttributeModifier luck = modifiers.get(Attribute.GENERIC_LUCK).iterator().next();
		assertNull(luck.getSlot());
		assertEquals(Operation.ADD_SCALAR, luck.getOperation());
	}

	@Test
	void savingToAnEmptySlotOrAMissingEntry() {
		// Saving for an empty slot is refused and opens that slot's attribute list instead.
		type("ttu addattribute 5 0 1 head 0 add_number x");
		assertTrue(click(6).isCancelled());
		assertEquals(Main.plugin.prefix + "This slot is empty", lastText());
		assertEquals(menu(5, "§fAttributes"), title());
		give(0, Material.IRON_SWORD);
		// Index 2 does not exist on an item without modifiers, yet saving leaves exactly one
		// modifier.
		type("ttu addattribute 0 2 1 head 0 add_number x");
		assertTrue(click(6).isCancelled());
		assertEquals(1, item(0).getItemMeta().getAttributeModifiers().size());
	}

	@Test
	void extraChangesTheDamage() {
		give(0, Material.IRON_SWORD);
		type("ttu setnameslot 0 x");
		click(40);
		assertEquals(Material.ANVIL, shown(2).getType());
		shift(0);
		// The numbers fit shift on slot 0 and a click on slot 1 lowering the remaining 250 by 100
		// and 1, giving damage 101 and lore 149/250.
		click(1);
		assertEquals(101, ((Damageable) item(0).getItemMeta()).getDamage());
		assertEquals(Arrays.asList("§8149/250"), shown(2).getItemMeta().getLore());
		assertEquals(Material.CHIPPED_ANVIL, shown(2).getType());
		shift(0);
		assertEquals(Material.DAMAGED_ANVIL, shown(2).getType());
		// Shift 4, click 4 and click 3 fit raising durability by 100, 10 and 1: from damage 201,
		// 201 − 111 = 90.
		shift(4);
		click(4);
		click(3);
		assertEquals(90, ((Damageable) item(0).getItemMeta()).getDamage());
		click(8);
		assertEquals(menu(0, "§fMenu"), title());
	}

	@Test
	void extraTogglesHideFlags() {
		give(0, Material.IRON_SWORD);
		type("ttu setnameslot 0 x");
		click(40);
		int[] banners = {19, 20, 21, 23, 24, 25};
		ItemFlag[] flags = {ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_POTION_EFFECTS, ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_PLACED_ON,
				ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_UNBREAKABLE};
		for(int i = 0; i < banners.length; i++) {
			assertEquals(Material.RED_BANNER, shown(banners[i]).getType());
			click(banners[i]);
			assertTrue(item(0).getItemMeta().hasItemFlag(flags[i]));
			assertEquals(Material.GREEN_BANNER, shown(banners[i]).getType());
		}
		// A second click clears the flag and turns the banner red again.
		click(21);
		assertFalse(item(0).getItemMeta().hasItemFlag(ItemFlag.HIDE_ENCHANTS));
		assertEquals(Material.RED_BANNER, shown(21).getType());
	}
}
