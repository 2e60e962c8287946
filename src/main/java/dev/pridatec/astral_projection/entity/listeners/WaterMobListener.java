/*
 * Water-mob possession. On each move of a player possessing a WaterMob, the block at the player's
 * feet decides between Conduit Power in water and heavy Slowness on land, swapping one effect for
 * the other. The ink spray item, behind a cooldown, gives the player Dolphin's Grace, starts a
 * bubble-jet timer and blinds nearby living entities.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.squid.InkSpray;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.WaterMob;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class WaterMobListener extends EntityListenerManager {

    public WaterMobListener(AstralProjectionPlugin plugin) {
        super(plugin);
    }
    @EventHandler
    public void isInwater(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        if (AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId()) && AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isPossessingEntity && AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay instanceof WaterMob ){
            // getBlockAt with the player's location picks the block containing the player's feet.
            Block block = player.getWorld().getBlockAt(player.getLocation());
            // Any passable non-air block counts as water here, not only water itself; air always
            // counts as land.
            if ((block.getType().equals(Material.WATER) || block.isPassable()) && !(block.getType().equals(Material.AIR))) {
                // Removing the opposite effect first leaves only one of the two on the player. The
                // 200000-tick duration keeps the effect running until a later move swaps it out.
                player.removePotionEffect(PotionEffectType.SLOW);
                PotionEffect potionData = new PotionEffect(PotionEffectType.CONDUIT_POWER, 200000, 1);
                player.addPotionEffect(potionData);
            } else {
                player.removePotionEffect(PotionEffectType.CONDUIT_POWER);
                // Amplifier 5 is Slowness VI, which cuts walking speed by about 90 percent on
                // land.
                PotionEffect potionData = new PotionEffect(PotionEffectType.SLOW, 200000, 5);
                player.addPotionEffect(potionData);
            }
        }
    }
    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
        Player player = Bukkit.getServer().getPlayer(uuid);
        ItemStack mainHand = player.getInventory().getItemInMainHand();

        if (mainHand.hasItemMeta() && mainHand.getItemMeta().hasLore() && new InkSpray().InkSpray().getItemMeta().getLore().get(0).equals(mainHand.getItemMeta().getLore().get(0))) {
            if (!plugin.inkSprayCooldown.containsPlayer(uuid)) {
                // The cooldown of 60 is set before any effect is applied, so clicks during the
                // cooldown are refused.
                plugin.inkSprayCooldown.addPlayer(uuid, 60);
                List<Entity> entitys = player.getNearbyEntities(5, 5, 5);
                // fastTime feeds both the bubble-jet timer and the Dolphin's Grace duration, which
                // is 20 * 20 = 400 ticks, or 20 seconds.
                int fastTime = 20;
                plugin.bubbleJetTimer.addPlayer(uuid, fastTime);
                PotionEffect potionData = new PotionEffect( PotionEffectType.DOLPHINS_GRACE,20 * fastTime,1);
                player.addPotionEffect(potionData);
                // Living entities within 5 blocks on each axis that pass the identity checks
                // against the possessed mob and the player get Blindness for 400 ticks (20
                // seconds) at amplifier 1.
                for (Entity entity : entitys) {
                    if (AstralProjectionPlugin.ghostData.get(uuid).mobInPlay != (entity) && AstralProjectionPlugin.ghostData.get(uuid).getPlayer().getUniqueId() != (entity.getUniqueId())
                            && entity instanceof LivingEntity) {
                        LivingEntity target = (LivingEntity) entity;
                        PotionEffect potionData2 = new PotionEffect(PotionEffectType.BLINDNESS,400,1);
                        target.addPotionEffect(potionData2);
                    }
                }
            }
        }
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {
    }


}
