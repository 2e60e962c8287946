// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Declares only a few of the real interface's methods.
 */
public interface Server {
    Player getPlayer(UUID id);

    Collection<? extends Player> getOnlinePlayers();

    BukkitScheduler getScheduler();

    PluginManager getPluginManager();

    Logger getLogger();

    boolean getOnlineMode();

    String getVersion();

    String getName();

    PluginCommand getPluginCommand(String name);

    boolean dispatchCommand(CommandSender sender, String commandLine);

    ConsoleCommandSender getConsoleSender();
}
