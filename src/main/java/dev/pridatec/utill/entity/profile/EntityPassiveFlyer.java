/*
 * Passive profile that also lets the player fly. After EntityPassive zeroes damage and registers
 * the player with flyerHelper, allowFlight is turned on. On removal it is turned off again.
 */
package dev.pridatec.utill.entity.profile;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public abstract class EntityPassiveFlyer extends EntityPassive {

    public EntityPassiveFlyer(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
    }

    public EntityPassiveFlyer(Player player, AstralProjectionPlugin plugin, CoolDownTimer coolDownTimer) {
        super(player, plugin, coolDownTimer);
    }

    public EntityPassiveFlyer(Player player, AstralProjectionPlugin plugin, LivingEntity entity) {
        super(player, plugin, entity);

    }

    public EntityPassiveFlyer(Player player, AstralProjectionPlugin plugin, LivingEntity entity,
            CoolDownTimer coolDownTimer) {
        super(player, plugin, entity, coolDownTimer);

    }

    @Override
    protected void addMobAttributes(Player player, LivingEntity livingEntity) {
        super.addMobAttributes(player, livingEntity);
        // Set after the parent chain, so this is the last change to allowFlight when attributes
        // are applied.
        player.setAllowFlight(true);
    }

    @Override
    protected void removeMobAttributes(Player player) {
        super.removeMobAttributes(player);
        // EntityPassive already set allowFlight false; this repeats it after the whole parent
        // chain has run.
        player.setAllowFlight(false);

    }

}
