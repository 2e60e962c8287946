/*
 * Base listener for possessed-mob abilities. Two Bukkit handlers look up the acting UUID in the
 * shared ghostData map and require isPossessingEntity to be set. They then hand the event to
 * per-mob abstract hooks and cancel it. Subclasses supply controleItems and weaponItems and reach
 * cooldown objects through the plugin field.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public abstract class EntityListenerManager implements Listener{
    /**
     * Plugin instance, package-visible so subclasses can reach its cooldown and timer objects.
     */
    AstralProjectionPlugin plugin;

    public EntityListenerManager(AstralProjectionPlugin plugin) {
        this.plugin = plugin;
    }
    //event listeners
    @EventHandler
    public void listenerControleItems(PlayerInteractEvent event) {
        UUID uuid = event.getPlayer().getUniqueId();
        if (AstralProjectionPlugin.ghostData.containsKey(uuid) && AstralProjectionPlugin.ghostData.get(uuid).isPossessingEntity) {
            // Only items with lore reach controleItems, so the hooks can call
            // getItemMeta().getLore() without a null check. The event is cancelled whether or not
            // the hook did anything.
            if (event.getItem()!= null && event.getItem().hasItemMeta()&&event.getItem().getItemMeta().hasLore()) {
                controleItems(event,uuid);
                event.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void listenerWeaponItems(EntityInteractEvent event) {
        // The UUID here is the interacting entity's, so this branch runs only when that entity's
        // own UUID is a ghostData key.
        UUID uuid = event.getEntity().getUniqueId();
        if (AstralProjectionPlugin.ghostData.containsKey(uuid) && AstralProjectionPlugin.ghostData.get(uuid).isPossessingEntity) {
            weaponItems(event,uuid);
            event.setCancelled(true);
        }
    }

    public abstract void controleItems(PlayerInteractEvent event, UUID uuid);



    public abstract void weaponItems(EntityInteractEvent event, UUID uuid);

}
