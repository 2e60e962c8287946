/*
 * Profile layer that gives the player the attack damage of the mob they control and resets it when
 * the profile is removed. addMobAttributes first runs the parent's setup, then copies the mob's
 * GENERIC_ATTACK_DAMAGE value into the player's base value; removeMobAttributes resets that base
 * to the attribute's default.
 */
package dev.pridatec.utill.entity.profile;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public abstract class EntityDamagerProfile extends EntityMoverProfile {

    public EntityDamagerProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
    }

    public EntityDamagerProfile(Player player, AstralProjectionPlugin plugin, CoolDownTimer coolDownTimer) {
        super(player, plugin,coolDownTimer);
    }

    public EntityDamagerProfile(Player player, AstralProjectionPlugin plugin, LivingEntity entity) {
        super(player, plugin,entity);

    }
    
    public EntityDamagerProfile(Player player, AstralProjectionPlugin plugin, LivingEntity entity,CoolDownTimer coolDownTimer) {
        super(player, plugin,entity,coolDownTimer);
    }

    

    @Override
    protected void addMobAttributes(Player player, LivingEntity livingEntity) {
        super.addMobAttributes(player, livingEntity);
        // Prefers the mob in play and falls back to mobToRespawn, so the player needs a ghostData
        // entry and one of the two mobs must be set, or this throws NullPointerException.
        if (AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay != null) {
            // getValue includes the mob's modifiers, so a base of 3 with a +2 modifier gives the
            // player a base of 5.
            player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE)
                    .setBaseValue(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay
                            .getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getValue());
        } else {
            player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE)
                    .setBaseValue(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobToRespawn
                            .getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getValue());
        }
    }

    @Override
    protected void removeMobAttributes(Player player) {
        super.removeMobAttributes(player);
        // Uses getDefaultValue rather than a saved value, so any base damage the player had before
        // is not restored.
        player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getDefaultValue());
    }

}
