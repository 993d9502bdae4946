/*
 * Lookup tables and converters that turn command text into Bukkit types and back. The color and
 * newcolor arrays are paired by index for Text.replaceColorCode. The attribute name array,
 * getAttribute and stringtoAttributeNR share one numbering from 0 to 12. The converters compare
 * text ignoring case and fall back to null when nothing matches, or to 0 for stringtoAttributeNR.
 * A null argument throws NullPointerException at the first equalsIgnoreCase call.
 */
package de.IxreZa.IxreZaUtil;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.EquipmentSlot;

public class Variables {
	
	public static String[] enchantments = new String[] {"Mending","Unbreaking","Protection","Sharpness","Efficiency","Fortune","Looting","Silk Touch","Feather Falling","Depth Strider","Respiration","Water Affinity","Fire Aspect","Power","Fire","Infinity","Smite","Sweeping Edge","Punch","Riptide","Impaling","Loyalty","Channeling","Projectile Protection","Fire Protection","Luck of the Sea","Lure","Knockback","Quick Charge","Multishot","Piercing","Thorns","Bane of Arthropods","Curse of Vanishing","Blast Protection","Frost Walker","Curse of Binding","Soul Speed"};
	
	/**
	 * 21 input codes, each matched by the output code at the same position in newcolor.
	 */
	public static String[] color = new String[] {"&a","&b","&c","&d","&e","&f","&1","&2","&3","&4","&5","&6","&7","&8","&9","&k","&m","&o","&l","&n","&r"};
	/**
	 * Section-sign codes that replaceColorCode writes and that Main.showInfo strips from the
	 * banner on non-Paper servers.
	 */
	public static String[] newcolor = new String[] {"§a","§b","§c","§d","§e","§f","§1","§2","§3","§4","§5","§6","§7","§8","§9","§k","§m","§o","§l","§n","§r"};
	
	//Attribute:
	public static String[] attribute = new String[] {"Generic_Armor","Generic_Armor_Toughness","Generic_Attack_Damage","Generic_Attack_Knockback","Generic_Attack_Speed","Generic_Flying_Speed","Generic_Follow_Range","Generic_Knockback_Resistance","Generic_Max_Health","Generic_Movement_Speed","Horse_Jump_Strength","Generic_Luck","Zombie_Spawn_Reinforcements"};
	
	/**
	 * Maps an index from stringtoAttributeNR, or a position in the attribute array, to the Bukkit
	 * attribute. Indexes below 0 or above 12 return null.
	 */
	public static Attribute getAttribute(int attribute){
		if(attribute == 0){
			return Attribute.GENERIC_ARMOR;
		}else if(attribute == 1){
			return Attribute.GENERIC_ARMOR_TOUGHNESS;
		}else if(attribute == 2){
			return Attribute.GENERIC_ATTACK_DAMAGE;
		}else if(attribute == 3){
			return null;
		}else if(attribute == 4){
			return Attribute.GENERIC_ATTACK_SPEED;
		}else if(attribute == 5){
			return Attribute.GENERIC_FLYING_SPEED;
		}else if(attribute == 6){
			return Attribute.GENERIC_FOLLOW_RANGE;
		}else if(attribute == 7){
			return Attribute.GENERIC_KNOCKBACK_RESISTANCE;
		}else if(attribute == 8){
			return Attribute.GENERIC_MAX_HEALTH;
		}else if(attribute == 9){
			return Attribute.GENERIC_MOVEMENT_SPEED;
		}else if(attribute == 10){
			return Attribute.HORSE_JUMP_STRENGTH;
		}else if(attribute == 11){
			return Attribute.GENERIC_LUCK;
		}else if(attribute == 12){
			return Attribute.ZOMBIE_SPAWN_REINFORCEMENTS;
		}
		return null;
	}
	
	/**
	 * Both "null" and unrecognised text give null, so a typo cannot be told apart from an explicit
	 * "null". ItemEditor.addAttribute passes the result straight into the AttributeModifier.
	 */
	public static EquipmentSlot stringtoEquipmentSlot(String slot){
		if(slot.equalsIgnoreCase("head")){
			return EquipmentSlot.HEAD; 
		}else if(slot.equalsIgnoreCase("chest")){
			return EquipmentSlot.CHEST; 
		}else if(slot.equalsIgnoreCase("legs")){
			return EquipmentSlot.LEGS; 
		}else if(slot.equalsIgnoreCase("feet")){
			return EquipmentSlot.FEET; 
		}else if(slot.equalsIgnoreCase("null")){
			return null; 
		}else if(slot.equalsIgnoreCase("hand")){
			return EquipmentSlot.HAND; 
		}else if(slot.equalsIgnoreCase("off_hand")){
			return EquipmentSlot.OFF_HAND; 
		}
		return null;
	}
	
	/**
	 * Accepts the three operation names in any case, so "Add_Number" gives ADD_NUMBER. Other text
	 * gives null.
	 */
	public static AttributeModifier.Operation stringtoOperation(String operation){
		if(operation.equalsIgnoreCase("add_number")){
			return AttributeModifier.Operation.ADD_NUMBER; 
		}else if(operation.equalsIgnoreCase("add_scalar")){
			return AttributeModifier.Operation.ADD_SCALAR; 
		}else if(operation.equalsIgnoreCase("multiply_scalar_1")){
			return AttributeModifier.Operation.MULTIPLY_SCALAR_1; 
		}
		return null;
	}
	
	/**
	 * Inverse of the attribute array. "Generic_Max_Health" matches ignoring case and gives 8,
	 * which getAttribute turns into GENERIC_MAX_HEALTH. Unmatched text gives 0, the same value as
	 * GENERIC_ARMOR.
	 */
	public static int stringtoAttributeNR(String attribute){
		if(attribute.equalsIgnoreCase("GENERIC_ARMOR")){
			return 0; 
		}else if(attribute.equalsIgnoreCase("GENERIC_ARMOR_TOUGHNESS")){
			return 1; 
		}else if(attribute.equalsIgnoreCase("GENERIC_ATTACK_DAMAGE")){
			return 2; 
		}else if(attribute.equalsIgnoreCase("GENERIC_ATTACK_KNOCKBACK")){
			return 3; 
		}else if(attribute.equalsIgnoreCase("GENERIC_ATTACK_SPEED")){
			return 4; 
		}else if(attribute.equalsIgnoreCase("GENERIC_FLYING_SPEED")){
			return 5; 
		}else if(attribute.equalsIgnoreCase("GENERIC_FOLLOW_RANGE")){
			return 6; 
		}else if(attribute.equalsIgnoreCase("GENERIC_KNOCKBACK_RESISTANCE")){
			return 7; 
		}else if(attribute.equalsIgnoreCase("GENERIC_MAX_HEALTH")){
			return 8; 
		}else if(attribute.equalsIgnoreCase("GENERIC_MOVEMENT_SPEED")){
			return 9; 
		}else if(attribute.equalsIgnoreCase("HORSE_JUMP_STRENGTH")){
			return 10; 
		}else if(attribute.equalsIgnoreCase("GENERIC_LUCK")){
			return 11; 
		}else if(attribute.equalsIgnoreCase("ZOMBIE_SPAWN_REINFORCEMENTS")){
			return 12; 
		}
		return 0;
	}
		
	/**
	 * Reverses stringtoEquipmentSlot, so a null slot becomes "null" and the slot text round-trips.
	 * Any slot not listed here returns null.
	 */
	public static String equipmentSlottoString(EquipmentSlot slot){
		if(slot == EquipmentSlot.HEAD){
			return "head"; 
		}else if(slot == EquipmentSlot.CHEST){
			return "chest"; 
		}else if(slot == EquipmentSlot.LEGS){
			return "legs"; 
		}else if(slot == EquipmentSlot.FEET){
			return "feet"; 
		}else if(slot == null){
			return "null"; 
		}else if(slot == EquipmentSlot.HAND){
			return "hand"; 
		}else if(slot == EquipmentSlot.OFF_HAND){
			return "off_hand"; 
		}
		return null;
	}
}
