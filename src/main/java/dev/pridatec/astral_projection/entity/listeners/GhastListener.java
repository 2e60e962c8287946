/*
 * Ghast ability: when a possessing player uses the ghast fireball item, a fireball is spawned and
 * credited to the possessed mob, gated by a cooldown.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.ghast.GhastFirball;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class GhastListener extends EntityListenerManager {

    public GhastListener(AstralProjectionPlugin plugin) {
        super(plugin);

    }

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
        // Matches the held item by comparing its first lore line with that of a freshly built
        // GhastFirball item. The base handler has already ensured the item has lore.
        if (new GhastFirball().GhastFirball().getItemMeta().getLore().get(0).equals(event.getItem().getItemMeta().getLore().get(0))) {
            if (!plugin.ghastFirballCooldown.containsPlayer(uuid)){
                Player player = Bukkit.getServer().getPlayer(uuid);
                // Starts the fireball cooldown (4) and the projectile toggle (8) before spawning,
                // so repeated clicks are refused while the cooldown entry exists.
                plugin.ghastFirballCooldown.addPlayer(uuid,4);
                plugin.projrctileMobToggle.addPlayer(uuid,8);
                Fireball fb = (Fireball) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREBALL);
                // The shooter is the possessed mob, not the player, so the fireball is attributed
                // to the mob. Yield 2.0 sets its explosion power.
                fb.setShooter(AstralProjectionPlugin.ghostData.get(uuid).mobInPlay);
                fb.setYield(2.0F);

            }
        }
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {
    }
}
