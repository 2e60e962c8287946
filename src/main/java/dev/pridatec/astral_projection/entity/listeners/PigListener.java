/*
 * Pig ability: using the pig poop item while possessing starts a cooldown, and that is the only
 * action this class takes.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.pig.PigPoop;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PigListener extends EntityListenerManager {


    public PigListener(AstralProjectionPlugin plugin) {
        super(plugin);
    }

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
        Player player = Bukkit.getServer().getPlayer(uuid);
        ItemStack mainHand = player.getInventory().getItemInMainHand();
        // Identifies the item by comparing its first lore line with that of a new PigPoop item.
        if (mainHand.hasItemMeta() && mainHand.getItemMeta().hasLore() && new PigPoop().PigPoop().getItemMeta().getLore().get(0).equals(mainHand.getItemMeta().getLore().get(0))) {
            // While the player is on cooldown nothing happens here, though the base handler still
            // cancels the click. Otherwise the cooldown is set to 3.
            if (!plugin.pigPoopCooldown.containsPlayer(player.getUniqueId())){
                plugin.pigPoopCooldown.addPlayer(player.getUniqueId(),3);

            }
        }
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {
    }

}
