/*
 * Marker type that extends Bukkit's CommandExecutor and adds no members, so implementers supply
 * only onCommand.
 */
package dev.pridatec.utill.commands;

import org.bukkit.command.CommandExecutor;

public interface PridaTecCommands extends CommandExecutor {
    
}
