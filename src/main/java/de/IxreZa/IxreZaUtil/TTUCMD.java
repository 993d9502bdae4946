/*
 * Executor with the same body as the other command class: each call is passed unchanged to
 * Cmds.commands, and its result is returned.
 */
package de.IxreZa.IxreZaUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TTUCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return Cmds.commands(sender, command, label, args);
	}

}
