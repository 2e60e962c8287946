package dev.pridatec.astral_projection.commands;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.behaviour.Hoglin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.entity.Player;

/**
 * Handles /spawntest: the plugin's own Hoglin is spawned at the sender, in the sender's world. Any
 * other command name, any arguments or a non-player sender returns false, which shows the usage.
 */
public class SpawnTest implements CommandExecutor {

    AstralProjectionPlugin plugin;

    public SpawnTest(AstralProjectionPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("spawntest")) {
            if (args.length == 0 && sender instanceof Player) {
                Player player = (Player) sender;
                Hoglin hoglin = new Hoglin(player.getLocation(), player.getUniqueId(), plugin);
                ((CraftWorld) player.getWorld()).getHandle().addEntity(hoglin);
                return true;
            }
        }
        return false;
    }
}
