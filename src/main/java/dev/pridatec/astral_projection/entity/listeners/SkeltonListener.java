/*
 * Skeleton-family abilities. A possessing player's bow shots are reworked so the arrow belongs to
 * the possessed mob, and hits by a player possessing a wither skeleton apply Wither. The interact
 * hooks are empty, so the base class only cancels lore-item interactions for possessing players.
 * Both handlers read the shared ghostData map.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import java.util.UUID;

import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

public class SkeltonListener extends EntityListenerManager {

    public SkeltonListener(AstralProjectionPlugin plugin) {
        super(plugin);
    }

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {
    }

    @EventHandler
    public void entityShootBowEvent(EntityShootBowEvent event) {
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if ((AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId())) && (AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isPossessingEntity)) {
                // Marks the player in the projectile toggle for 5 before the arrow is altered.
                plugin.projrctileMobToggle.addPlayer(player.getUniqueId(),5);

                // The projectile is cast to Arrow and its shooter becomes the possessed mob, so
                // hits are credited to the mob. Disallowing pickup stops the shot from being
                // collected as an item.
                Arrow arrow = (Arrow) event.getProjectile();
                arrow.setShooter(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
                arrow.setPickupStatus(AbstractArrow.PickupStatus.DISALLOWED);
                // Arrows fired while possessing a stray carry Slowness.
                if (AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.getType() == EntityType.STRAY){
                    arrow.setBasePotionData(new PotionData(PotionType.SLOWNESS));
                }
                // The bow cooldown is only recorded here; the shot itself goes ahead even when the
                // player already has a cooldown entry.
                if (!plugin.skeltonBowCooldown.containsPlayer(player.getUniqueId())){
                    plugin.skeltonBowCooldown.addPlayer(player.getUniqueId(),1);

                }
            }
        }
    }

    @EventHandler
    public void entityDamageByEntityEvent(EntityDamageByEntityEvent event){
        // Exits early when ghostData is empty. The damager's own UUID must be a ghostData key with
        // a possessed mob set, so the damaging entity is the ghost player.
        if (AstralProjectionPlugin.ghostData.isEmpty() == false) {
            if (AstralProjectionPlugin.ghostData.containsKey(event.getDamager().getUniqueId()) && AstralProjectionPlugin.ghostData.get(event.getDamager().getUniqueId()).mobInPlay != null) {
                if (AstralProjectionPlugin.ghostData.get(event.getDamager().getUniqueId()).mobInPlay.getType() == EntityType.WITHER_SKELETON
                        && event.getEntity() instanceof LivingEntity) {
                    LivingEntity target = (LivingEntity) event.getEntity();
                    // Wither for 20 ticks (one second) at amplifier 1, which is level II.
                    PotionEffect potionData = new PotionEffect(PotionEffectType.WITHER,20,1);
                    target.addPotionEffect(potionData);

                }
            }
        }
    }
}
