/*
 * Blaze fire rod ability. When the used item's first lore line matches a fresh FireRod and
 * blazeCooldown lacks the player, it adds the player to projrctileMobToggle with 8 and to
 * blazeCooldown with 10. It then launches ten small fireballs from one block above the player's
 * feet, along the look direction.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.blaze.FireRod;

import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;

public class BlazeListener extends EntityListenerManager{

    public BlazeListener(AstralProjectionPlugin plugin) {
        super(plugin);
      
    }

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
        // Expects the event to carry an item whose meta has at least one lore line.
        if (new FireRod().fireRod().getItemMeta().getLore().get(0).equals(event.getItem().getItemMeta().getLore().get(0))
      && !this.plugin.blazeCooldown.containsPlayer(uuid)){
        Player player = Bukkit.getServer().getPlayer(uuid);
        // Both registrations happen before the fireballs spawn, so a second click while the
        // cooldown lasts fails the containsPlayer check.
        plugin.projrctileMobToggle.addPlayer(uuid, 8);
        plugin.blazeCooldown.addPlayer(uuid, 10);
        //***************AssembleFirballs ******************************************* */
   
  // Spawn the fireball entities
   
       for(int i = 0; i < 10;i++){
         // A new Random is made for each fireball, and each fireball draws its own speed and
         // spread from it.
         Random ran = new Random();
   
        double scale = .1;
        
        // Each offset axis lies in [0, 0.1). Velocity is the look direction scaled by [0, 10)
        // plus this offset, so the fireballs fly forward with a little spread.
        Vector offSet = new Vector(ran.nextDouble() * scale,ran.nextDouble() * scale,ran.nextDouble() * scale);
   
        player.getWorld().spawnEntity(player.getLocation().add(new Vector(0,1,0)), EntityType.SMALL_FIREBALL).setVelocity(
          player.getEyeLocation().getDirection().multiply(ran.nextDouble() * 10).add(offSet)
          );
          }
        }
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {}
    
}
