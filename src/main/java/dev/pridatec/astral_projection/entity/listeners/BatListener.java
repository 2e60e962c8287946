/*
 * Bat possession behaviour. On every player move it checks that the player is a ghost whose
 * mobInPlay is a bat, then reads the light level of the block at the player's position. At level 8
 * or below it swaps blindness for night vision; above 8 it swaps night vision for blindness. Both
 * control-item hooks are empty, so bats have no active ability.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import java.util.UUID;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BatListener extends EntityListenerManager {

    public BatListener(AstralProjectionPlugin plugin) {
        super(plugin);
    }

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
        
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {
        
    }
    @EventHandler
    public void moveEvent(PlayerMoveEvent event){
        Player player = event.getPlayer();
        // containsKey and the null check on mobInPlay both come before getType, so players who are
        // not ghosts, and ghosts with no mob, are skipped.
        if (AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId()) && AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay!= null && AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.getType() == EntityType.BAT) {
            
       if (
        !AstralProjectionPlugin.ghostData.isEmpty() &&
  AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId())    ){
        Block blockPlayerIsIn = player.getWorld().getBlockAt(player.getLocation());
        // For example, level 8 gives night vision and level 9 gives blindness.
        int lightLevel = blockPlayerIsIn.getLightLevel();
        
        //bats see in the dark and are blinded in the light
        if (lightLevel <= 8){
            // Lasts 1000 ticks at amplifier 1 and is re-added on every move, so it keeps being
            // refreshed while the player moves.
            PotionEffect potionData = new PotionEffect(PotionEffectType.NIGHT_VISION	, 1000, 1);
            player.removePotionEffect(PotionEffectType.BLINDNESS);
            player.addPotionEffect(potionData);
          }
          else{
            PotionEffect potionData = new PotionEffect(PotionEffectType.BLINDNESS	, 1000, 1);
            player.removePotionEffect(PotionEffectType.NIGHT_VISION);
            player.addPotionEffect(potionData);
          }
       }
         
        
    }
    }
}
