/*
 * Iron golem ability: a possessing player holding the golem fist item knocks nearby entities
 * upward. The possessed mob then attacks each of them, with a cooldown between uses.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.golem.IronGolemFist;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class IronGolemListener extends EntityListenerManager {

    public IronGolemListener(AstralProjectionPlugin plugin) {
        super(plugin);
    }

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
        Player player = Bukkit.getServer().getPlayer(uuid);
        ItemStack mainHand = player.getInventory().getItemInMainHand();

        // Reads the main hand rather than the event's item, and matches it by first lore line
        // against a new IronGolemFist. The lore checks are repeated here because the main-hand
        // item may differ from the one the base handler checked.
        if (mainHand.hasItemMeta() && mainHand.getItemMeta().hasLore() && new IronGolemFist().IronGolemFist().getItemMeta().getLore().get(0).equals(mainHand.getItemMeta().getLore().get(0))) {
            if (!plugin.ironGolemCooldown.containsPlayer(uuid)) {
                plugin.ironGolemCooldown.addPlayer(uuid, 5);
                // The box reaches 2 blocks each way on every axis; for example, a player at x=10
                // finds entities from x=8 to x=12.
                List<Entity> entitys = player.getNearbyEntities(2, 2, 2);
                for (Entity entity : entitys) {
                    // Entities passing both identity checks are lifted with an upward velocity of
                    // 1 and then attacked by the possessed mob, so the damage comes from the mob
                    // rather than the player.
                    if (AstralProjectionPlugin.ghostData.get(uuid).mobInPlay != (entity) && AstralProjectionPlugin.ghostData.get(uuid).getPlayer().getUniqueId() != (entity.getUniqueId()) ) {
                        entity.setVelocity(new Vector(0,1,0));
                        AstralProjectionPlugin.ghostData.get(uuid).mobInPlay.attack(entity);
                    }
                }
            }
        }
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {

    }

}
