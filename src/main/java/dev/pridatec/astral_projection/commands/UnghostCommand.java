/*
 * Handles the unghost command: a player who sends it with no arguments and has an entry in the
 * plugin's ghostData map gets that entry's particle effect removed and is turned back from a ghost
 * by the possession manager.
 */
package dev.pridatec.astral_projection.commands;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnghostCommand implements CommandExecutor {

    AstralProjectionPlugin plugin;

    public UnghostCommand(AstralProjectionPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only the command named unghost is answered here; any other name falls through to false.
        if (command.getName().equalsIgnoreCase("unghost")) {
            // Console senders or calls with arguments return false, so Bukkit shows the usage
            // text; a player with no ghost entry still gets true.
            if (args.length == 0 && sender instanceof Player) {
                if (!plugin.ghostData.isEmpty()) {
                    UUID uuid = ((Player) sender).getUniqueId();
                    if (plugin.ghostData.containsKey(uuid)) {
                        Player player = Bukkit.getServer().getPlayer(uuid);
                        plugin.removeEffectParticalPlayer(plugin.ghostData.get(uuid));
                        plugin.getPossessionManager().unMakeGhost(player);
                    }
                }
                return true;
            }
        }
        return false;
    }
}
