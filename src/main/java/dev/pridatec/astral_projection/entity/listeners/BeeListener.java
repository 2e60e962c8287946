/*
 * Bee sting ability. When the ghost uses the control item, every living entity within 2 blocks on
 * each axis is poisoned, and the possessed mob itself gets wither. The held item is matched by its
 * first lore line against a fresh BeeControleItem, and beeCooldown must not contain the player.
 * The move handler and the weapon hook are empty.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.bee.BeeControleItem;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BeeListener extends EntityListenerManager implements Listener{

    public BeeListener(AstralProjectionPlugin plugin) {
        super(plugin);
    }

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
       
    
    Player player = Bukkit.getServer().getPlayer(uuid);
    ItemStack mainHand = player.getInventory().getItemInMainHand();
     // getNearbyEntities leaves out the player; if nothing is in range the loop does nothing.
     List<Entity> entitys = player.getNearbyEntities(2,2,2);
       
         // The item and cooldown checks are evaluated again for each entity; hasItemMeta and
         // hasLore come first so the lore lookup on the held item has something to read.
         for(Entity entity : entitys){
            //checks if you have clicked the correct item
             if (mainHand.hasItemMeta() && mainHand.getItemMeta().hasLore() && new BeeControleItem().beeControleItem().getItemMeta().getLore().get(0).equals(mainHand.getItemMeta().getLore().get(0)) && 
             //checks the sting is not on cooldown and the nearby entity is a living entity
              !this.plugin.beeCooldown.containsPlayer(uuid) &&
                 entity  instanceof LivingEntity){   
                    
                    // The possessed mob, if within 2 blocks, is also a LivingEntity and passes
                    // this test.
                    LivingEntity target = (LivingEntity) entity;
                    
                    // Wither for 400 ticks at amplifier 1 goes on the possessed mob once per
                    // matching target, so three targets apply it three times.
                    PotionEffect potionData = new PotionEffect(PotionEffectType.WITHER, 400, 1);
        
                    AstralProjectionPlugin.ghostData.get(uuid).mobInPlay.addPotionEffect(potionData);
                    PotionEffect potionData2 = new PotionEffect(PotionEffectType.POISON, 400, 2);
        
                     target.addPotionEffect(potionData2);
            

                   }
        }


   
    
    }
    




    @EventHandler
    public void fire(PlayerMoveEvent event){
       
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {
        
    }
   
}
