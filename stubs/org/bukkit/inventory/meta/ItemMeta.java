// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.inventory.meta;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/** An item's name, lore, enchantments, attribute modifiers, flags and damage; every meta is Damageable. */
public class ItemMeta implements Damageable, Cloneable {

	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new EnumMap<Enchantment, Integer>(Enchantment.class);
	private Multimap<Attribute, AttributeModifier> modifiers = LinkedHashMultimap.create();
	private EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private int damage;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLore() {
		return lore != null;
	}

	/** A copy of the lore, null when there is none. */
	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	/** An empty list leaves no lore. */
	public void setLore(List<String> lore) {
		this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<String>(lore);
	}

	public Map<Enchantment, Integer> getEnchants() {
		return new EnumMap<Enchantment, Integer>(enchants);
	}

	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants.put(enchantment, level);
		return true;
	}

	public boolean removeEnchant(Enchantment enchantment) {
		return enchants.remove(enchantment) != null;
	}

	public boolean hasAttributeModifiers() {
		return !modifiers.isEmpty();
	}

	/** A copy, null when there are none; keys() and values() list the pairs in the order they were added. */
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
		return modifiers.isEmpty() ? null : LinkedHashMultimap.create(modifiers);
	}

	public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
		return modifiers.put(attribute, modifier);
	}

	public boolean removeAttributeModifier(Attribute attribute, AttributeModifier modifier) {
		return modifiers.remove(attribute, modifier);
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		flags.addAll(Arrays.asList(itemFlags));
	}

	public void removeItemFlags(ItemFlag... itemFlags) {
		flags.removeAll(Arrays.asList(itemFlags));
	}

	public boolean hasItemFlag(ItemFlag flag) {
		return flags.contains(flag);
	}

	@Override
	public int getDamage() {
		return damage;
	}

	@Override
	public void setDamage(int damage) {
		this.damage = damage;
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta meta = (ItemMeta) super.clone();
			meta.setLore(lore);
			meta.enchants = getEnchants();
			meta.modifiers = LinkedHashMultimap.create(modifiers);
			meta.flags = EnumSet.copyOf(flags);
			return meta;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/** The parts that are set, for the console. */
	@Override
	public String toString() {
		return (displayName == null ? "" : " name=" + displayName) + (lore == null ? "" : " lore=" + lore)
				+ (enchants.isEmpty() ? "" : " enchants=" + enchants) + (modifiers.isEmpty() ? "" : " attributes=" + modifiers)
				+ (flags.isEmpty() ? "" : " flags=" + flags) + (damage == 0 ? "" : " damage=" + damage);
	}
}
