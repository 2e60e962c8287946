/*
 * Cat pounce ability. When the used item matches a fresh Pounce by first lore line and catCooldown
 * lacks the player, it scans entities within 10 blocks and ray-traces up to 10 blocks along the
 * player's view. Any rabbit, water mob, chicken or creeper standing on the looked-at block
 * launches the player and possessed mob forward. The mob attacks it, a cooldown of 5 is added, and
 * the target's health is set to zero.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.cat.Pounce;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.WaterMob;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;

public class CatListener  extends EntityListenerManager{

    public CatListener(AstralProjectionPlugin plugin) {
        super(plugin);
    }

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
        if (new Pounce().Pounce().getItemMeta().getLore().get(0).equals(event.getItem().getItemMeta().getLore().get(0))
      && !this.plugin.catCooldown.containsPlayer(uuid)){
        Player player = Bukkit.getServer().getPlayer(uuid);
      
    List<Entity> entitys = player.getNearbyEntities(10,10,10);
        // rayTraceBlocks returns null when no block is hit within 10 blocks, and then nothing
        // happens.
        if (!entitys.isEmpty() && player.rayTraceBlocks(10) != null){
          for(Entity entity : entitys){
            // The ray trace is run again for each entity; its hit block is the block under the
            // player's crosshair.
            Block blockPlayerLookingAt = player.getWorld().getBlockAt(player.rayTraceBlocks(10).getHitBlock().getLocation());
            Location targetLocation =  entity.getLocation();
            // add changes targetLocation in place. The block one below the entity is the one it
            // stands on.
            Block blockMobIsOn = player.getWorld().getBlockAt(targetLocation.add(new Vector( 0,-1, 0)));

             //pounce only on prey standing on the block the player is looking at
             if(blockPlayerLookingAt.equals(blockMobIsOn) &&(entity instanceof Rabbit||
             entity instanceof WaterMob|| entity instanceof Chicken ||
              (entity instanceof Creeper) 
            
                )

            ){  
              // All four accepted types are LivingEntity subtypes, so this cast holds.
              LivingEntity target = (LivingEntity) entity;
            // Both player and mob get speed 5 along the same look direction, so they move
            // together.
            player.setVelocity( player.getEyeLocation().getDirection().multiply(5));
            AstralProjectionPlugin.ghostData.get(
              player.getUniqueId()).mobInPlay.setVelocity( player.getEyeLocation().getDirection().multiply(5));

               AstralProjectionPlugin.ghostData.get(uuid).mobInPlay.attack(target);
              // containsPlayer is checked only once before the loop, so every matching prey found
              // in this pass is pounced.
              this.plugin.catCooldown.addPlayer(player.getUniqueId(),5);
               
               
               target.setHealth(0);
             }
           
            
          }
        }
    
   
      }
        
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {
        
    }
     
}
