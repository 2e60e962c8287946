/*
 * Creeper ability: using an item whose first lore line matches a fresh CreeperTNT creates an
 * explosion of power 5 at the player's location.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.creeper.CreeperTNT;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class CreeperListener extends EntityListenerManager {
    /**
     * This class's own plugin reference, set next to the one passed to super.
     */
    AstralProjectionPlugin plugin;

    public CreeperListener(AstralProjectionPlugin plugin) {
        super(plugin);
        this.plugin = plugin;
    }

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
        // Expects the event to carry an item whose meta has at least one lore line.
        if (new CreeperTNT().CreeperTNTI().getItemMeta().getLore().get(0).equals(event.getItem().getItemMeta().getLore().get(0))
    
     
      ){
        
     Player player = Bukkit.getServer().getPlayer(uuid);
     // The explosion is centred on the player's feet with power 5.
     player.getWorld().createExplosion( Bukkit.getServer().getPlayer(uuid).getLocation(), 5);
      }
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {
        
    }
    
}
