// Stand-in for the Minecraft server's API (Bukkit): only what the plug-in and the stand-in server use.
package org.bukkit.inventory.meta;

public interface Damageable {

	int getDamage();

	void setDamage(int damage);
}
