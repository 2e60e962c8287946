/*
 * Chicken glide toggle. Each use of the ChickenFall item, matched by its first lore line, flips
 * the player's entry in glideOn. Turning it on puts green dye in hotbar slot 1 and adds slow
 * falling; turning it off puts red dye there and removes slow falling.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.chicken.ChickenFall;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ChickenListener extends EntityListenerManager{

    public ChickenListener(AstralProjectionPlugin plugin) {
        super(plugin);
    }
    /**
     * Whether glide is on, kept per player uuid; a player with no entry has it off.
     */
    HashMap<UUID, Boolean> glideOn = new HashMap<>();

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
    Player player = Bukkit.getServer().getPlayer(uuid);
    ItemStack mainHand = player.getInventory().getItemInMainHand();

   // hasItemMeta and hasLore are checked first so the lore lookup on the held item has something
   // to read.
   if (mainHand.hasItemMeta() && mainHand.getItemMeta().hasLore() && new ChickenFall().ChickenFall().getItemMeta().getLore().get(0).equals(mainHand.getItemMeta().getLore().get(0))
      
   ){
    //toggles slow falling, the dye colour shows the current state
    if (glideOn.getOrDefault(uuid, false) == false){
    Bukkit.getServer().getPlayer(uuid).getInventory().setItem(1, new ItemStack(Material.GREEN_DYE));
    glideOn.put(uuid, true);
    // Slow falling lasts 1000 ticks, so it wears off after that even while glideOn stays true.
    PotionEffect potionData = new PotionEffect(PotionEffectType.SLOW_FALLING, 1000, 1);
    
   
    player.addPotionEffect(potionData);
    }
    else{

    Bukkit.getServer().getPlayer(uuid).getInventory().setItem(1, new ItemStack(Material.RED_DYE));
    glideOn.put(uuid, false);
    
    
    player.removePotionEffect(PotionEffectType.SLOW_FALLING);
    }
    
   }
    
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {
        
    }
    
}
