/*
 * Adds flight handling on top of the damage profile. Applying attributes registers the player with
 * the plugin's flyerHelper, passing 1000. Removing them unregisters the player and switches flight
 * off.
 */
package dev.pridatec.utill.entity.profile;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public abstract class EntityFlyerProfile extends EntityDamagerProfile {

    public EntityFlyerProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
    }

    public EntityFlyerProfile(Player player, AstralProjectionPlugin plugin, CoolDownTimer coolDownTimer) {
        super(player, plugin, coolDownTimer);
    }

    public EntityFlyerProfile(Player player, AstralProjectionPlugin plugin, LivingEntity entity) {
        super(player, plugin, entity);
    }

    public EntityFlyerProfile(Player player, AstralProjectionPlugin plugin, LivingEntity entity,
            CoolDownTimer coolDownTimer) {
        super(player, plugin, entity, coolDownTimer);
    }

    @Override
    protected void addMobAttributes(Player player, LivingEntity livingEntity) {
        // The parent chain runs first, so attack damage is copied before the player is registered
        // with flyerHelper.
        super.addMobAttributes(player, livingEntity);
        plugin.flyerHelper.addPlayer(player.getUniqueId(), 1000);
    }

    @Override
    protected void removeMobAttributes(Player player) {
        super.removeMobAttributes(player);
        plugin.flyerHelper.removePlayer(player.getUniqueId());
        // Runs after unregistering, so allowFlight ends false whatever flyerHelper left it as.
        player.setAllowFlight(false);

    }
    
}
