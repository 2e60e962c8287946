package dev.pridatec.astral_projection.commands;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.customeitems.PotionOfPossession;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /get_possession_stick: the sender receives the Potion of Possession. Any other command
 * name, any arguments or a non-player sender returns false, which makes Bukkit show the usage.
 */
public class PossessionCommandExecutor implements CommandExecutor {

    AstralProjectionPlugin plugin;

    public PossessionCommandExecutor(AstralProjectionPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("get_possession_stick")) {
            if (args.length == 0 && sender instanceof Player) {
                ((Player) sender).getInventory().addItem(new PotionOfPossession().getPossessionStick());
                return true;
            }
        }
        return false;
    }
}
