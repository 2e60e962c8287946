/*
 * Enderman teleport ability. With the EndermanPeral item in the main hand and no endermanCooldown
 * entry, the player is teleported onto the block targeted up to 100 blocks away. A teleport sound
 * plays, and the real possessed mob is hidden from the player again.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.enderman.EndermanPeral;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class EndermanListener extends EntityListenerManager {
   public EndermanListener(AstralProjectionPlugin plugin) {
        super(plugin);
    }

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
         Player player  = Bukkit.getServer().getPlayer(uuid);
         ItemStack mainHand = player.getInventory().getItemInMainHand();
      // getTargetBlockExact returns null when no block lies within 100 blocks, and then the
      // ability does not fire.
      if (mainHand.hasItemMeta() && mainHand.getItemMeta().hasLore() && new EndermanPeral().endermanPeral().getItemMeta().getLore().get(0).equals(mainHand.getItemMeta().getLore().get(0)) 
      && !this.plugin.endermanCooldown.containsPlayer(uuid) && player.getTargetBlockExact(100) != null){
   
        
        // The cooldown of 2 starts before the teleport.
        this.plugin.endermanCooldown.addPlayer(uuid,2);
     
     Block teleportTargetBlock =   player.getTargetBlockExact(100);

        //teleports on top of the block the player is looking at
        player.teleport(teleportTargetBlock.getLocation().add(new Vector( 0,1, 0)));
        // Volume 1.6 and pitch 1.7; the location is read after the teleport, so the sound plays at
        // the arrival point.
        player.getWorld().playSound(player.getLocation(),Sound.ENTITY_ENDERMAN_TELEPORT,(float) 1.6,(float) 1.7);
           // Hiding the mob again after the jump matches the per-cycle hiding in
           // EndermanCooldown's forTimer.
           plugin.
           getPossessionManager().
           fakeEntityManager.hideRealEntity(  player,   AstralProjectionPlugin.ghostData.get(uuid).mobInPlay
      );
         
         
      }
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {
        
    }
    
}
