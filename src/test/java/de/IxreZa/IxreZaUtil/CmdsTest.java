/*
 * Drives each ttu sub-command as the op'd player types it, then checks the item it changed, the
 * chest it opened or the refusal it sent. Each test gets a new server and player from ServerTest,
 * so items given in one test never reach another. Titles are checked as chest prefix, inventory
 * slot and menu name, and refusals as the chat prefix plus the message.
 */
package de.IxreZa.IxreZaUtil;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class CmdsTest extends ServerTest {

	/**
	 * Chest titles start with this prefix, while chat messages start with Main.plugin.prefix.
	 */
	String prefix() {
		return Main.plugin.chestPrefix;
	}

	@Test
	void menuOpensTheSelectorWithTheInventory() {
		// The selector shows the player's inventory slot for slot, so the shield given at 40
		// appears at 40 and the empty slot 1 stays empty.
		give(0, Material.DIAMOND_SWORD);
		give(40, Material.SHIELD);
		type("ttu Menu");
		assertEquals(prefix() + " 0 §fItem-Selector", title());
		assertEquals(Material.DIAMOND_SWORD, shown(0).getType());
		assertEquals(Material.SHIELD, shown(40).getType());
		assertNull(shown(1));
	}

	@Test
	void setNameNamesTheHeldItem() {
		give(2, Material.IRON_SWORD);
		player.getInventory().setHeldItemSlot(2);
		// The & codes in the typed name come back as § codes in the display name.
		type("ttu SetName &6Iron &lSword");
		assertEquals("§6Iron §lSword", item(2).getItemMeta().getDisplayName());
	}

	@Test
	void setNameSlotNamesThatSlotAndReopensItsMenu() {
		give(5, Material.BOW);
		// The command label and sub-command match regardless of case, and the words after the slot
		// are joined with single spaces.
		type("IxreZaUtil setnameslot 5 Long Bow");
		assertEquals("Long Bow", item(5).getItemMeta().getDisplayName());
		assertEquals(prefix() + " 5 §fMenu", title());
	}

	@Test
	void loreLinesAreAddedEditedAndRemoved() {
		give(0, Material.STICK);
		type("ttu addlore &aFirst line");
		type("ttu addlore Second");
		// Lines are counted from 1, and a trailing dot after the number is accepted, so 2. edits
		// the second line.
		type("ttu editlore 2. &cChanged");
		assertEquals(Arrays.asList("§aFirst line", "§cChanged"), item(0).getItemMeta().getLore());
		type("ttu remlore 1");
		assertEquals(Arrays.asList("§cChanged"), item(0).getItemMeta().getLore());
		type("ttu remlore 1");
		// Removing the only line leaves no lore at all, not an empty list.
		assertNull(item(0).getItemMeta().getLore());
	}

	@Test
	void loreSlotFormsReopenTheMenu() {
		give(7, Material.PAPER);
		type("ttu addloreslot 7 one");
		assertEquals(prefix() + " 7 §fMenu", title());
		// Closing between forms makes each title check prove that this form reopened the menu
		// itself.
		player.closeInventory();
		type("ttu editloreslot 7 1 two");
		assertEquals(prefix() + " 7 §fMenu", title());
		assertEquals(Arrays.asList("two"), item(7).getItemMeta().getLore());
		player.closeInventory();
		type("ttu remloreslot 7 1.");
		assertEquals(prefix() + " 7 §fMenu", title());
		assertFalse(item(7).getItemMeta().hasLore());
	}

	@Test
	void addAttributeOpensTheEditorClamped() {
		give(0, Material.DIAMOND_CHESTPLATE);
		// -1 opens the add form and any other index the edit form; the amount 5000 is shown as
		// 1024.0 in the summary.
		type("ttu addattribute 0 -1 5000 chest 11 add_scalar &6Lucky Charm");
		assertEquals(prefix() + " 0 §fAdd-Attribute -1", title());
		assertEquals(Arrays.asList(" §8Amount:§2 1024.0", " §8Slot:§2 chest", " §8Attribute:§2 11", " §8Operation:§2 add_scalar", " §8Name:§r §6Lucky Charm"),
				shown(2).getItemMeta().getLore());
		// With attribute 0 on the head, -3 shows as 0.0, while with attribute 11 in the hand,
		// -5000 shows as -1024.0.
		type("ttu addattribute 0 2 -3 head 0 add_number x");
		assertEquals(prefix() + " 0 §fEdit-Attribute 2", title());
		assertEquals(" §8Amount:§2 0.0", shown(2).getItemMeta().getLore().get(0));
		type("ttu addattribute 0 -1 -5000 hand 11 add_number x");
		assertEquals(" §8Amount:§2 -1024.0", shown(2).getItemMeta().getLore().get(0));
	}

	@Test
	void refusalsTellWhy() {
		String prefix = Main.plugin.prefix;
		// The console gets no menu; the refusal goes to the server log under the plug-in's name.
		server.dispatchCommand(server.getConsoleSender(), "ttu");
		List<String> log = server.getLog();
		assertEquals("[INFO] [IxreZaUtil] Only works as player!", log.get(log.size() - 1));

		type("ttu SetName");
		assertEquals(prefix + "Enter a name for the item in your hand", lastText());
		type("ttu SetName Nothing");
		assertEquals(prefix + "This slot is empty", lastText());
		type("ttu addloreslot 3 x");
		assertEquals(prefix + "This slot is empty", lastText());
		// Crafting is the title of the player's own view, so the refusal opened no chest.
		assertEquals("Crafting", title());

		give(0, Material.STICK);
		type("ttu editlore 1 x");
		assertEquals(prefix + "This line doesn't exist", lastText());
		type("ttu addlore x");
		type("ttu editlore 2 y");
		assertEquals(prefix + "This line doesn't exist", lastText());
		// Line numbers start at 1, so 0 is out of range, as 2 is on a one-line lore.
		type("ttu remlore 0");
		assertEquals(prefix + "This line doesn't exist", lastText());
		type("ttu remlore one");
		assertEquals(prefix + "You need to use a number", lastText());
		type("ttu editloreslot x 1 y");
		assertEquals(prefix + "You need to use a number", lastText());
		type("ttu addloreslot x y");
		assertEquals(prefix + "You need to use a number", lastText());
		type("ttu remloreslot x 1");
		assertEquals(prefix + "You need to use a number", lastText());
		// A bad slot for setnameslot gets its usage text rather than the number message.
		type("ttu setnameslot x y");
		assertEquals(prefix + "Enter a slot and name for the item", lastText());
		assertEquals(Arrays.asList("x"), item(0).getItemMeta().getLore());

		type("ttu addattribute");
		assertEquals(prefix + "§cWrong Input!", lastText());
		// Six arguments leave out the name, so this input counts as wrong, as non-numbers do; only
		// a well-formed line with an unknown equipment slot gets the second message.
		type("ttu addattribute 0 -1 5 head 0 add_number");
		assertEquals(prefix + "§cWrong Input!", lastText());
		type("ttu addattribute x -1 five head y add_number z");
		assertEquals(prefix + "§cWrong Input!", lastText());
		type("ttu addattribute 0 -1 5 elbow 0 add_number x");
		assertEquals(prefix + "§cArguments wrong!", lastText());
		assertEquals("Crafting", title());

		// Without op, even the bare command is refused before any menu opens.
		player.setOp(false);
		type("ttu");
		assertEquals(prefix + "§cYou don't have permissions!", lastText());
		assertEquals("Crafting", title());
	}
}
