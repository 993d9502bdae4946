/*
 * Holds one tracked player and the cp string Main stores with it, both set in the constructor.
 */
package de.IxreZa.IxreZaUtil;

import org.bukkit.entity.Player;

public class PlayerCheck {

	public Player p;
	String cp;

	PlayerCheck(Player p, String cp){
		this.p = p;
		this.cp = cp;
	}

	public Player getPlayer(){
		return p;
	}

	public String getCp(){
		return cp;
	}
}
