package dev.pridatec.astral_projection.commands;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /becomeghost: the sender becomes a ghost for 100 seconds, as drinking the Potion of
 * Possession does. A sender who is a ghost already is left alone, so the saved inventory stays. Any
 * other command name, any arguments or a non-player sender returns false, which shows the usage.
 */
public class BecomeGhostCommand implements CommandExecutor {

    AstralProjectionPlugin plugin;

    public BecomeGhostCommand(AstralProjectionPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("becomeghost")) {
            if (args.length == 0 && sender instanceof Player) {
                Player player = (Player) sender;
                if (!AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId())) {
                    plugin.getPossessionManager().makeGhost(player, 100);
                }
                return true;
            }
        }
        return false;
    }
}
