/*
 * Profile for mobs that deal no damage. Applying attributes sets the player's attack damage base
 * to 0 and registers them with flyerHelper. Removing them turns flight off, unregisters them and
 * restores the default attack damage.
 */
package dev.pridatec.utill.entity.profile;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public abstract class EntityPassive extends EntityMoverProfile {
    public EntityPassive(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
    }

    public EntityPassive(Player player, AstralProjectionPlugin plugin, CoolDownTimer coolDownTimer) {
        super(player, plugin, coolDownTimer);
    }

    public EntityPassive(Player player, AstralProjectionPlugin plugin, LivingEntity entity) {
        super(player, plugin, entity);

    }

    public EntityPassive(Player player, AstralProjectionPlugin plugin, LivingEntity entity,
            CoolDownTimer coolDownTimer) {
        super(player, plugin, entity, coolDownTimer);
    }

    @Override
    protected void addMobAttributes(Player player, LivingEntity livingEntity) {
        super.addMobAttributes(player, livingEntity);
        // Only the base becomes 0; any modifiers on the attribute still add to it.
        player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(0);
        plugin.flyerHelper.addPlayer(player.getUniqueId(), 1000);

    }

    @Override
    protected void removeMobAttributes(Player player) {
        super.removeMobAttributes(player);
        // Flight is switched off before unregistering, the reverse of EntityFlyerProfile's order.
        player.setAllowFlight(false);
        plugin.flyerHelper.removePlayer( player.getUniqueId());
        // Restores the attribute's default, not the value the player had before it was set to 0.
        player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE)
                .setBaseValue(player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getDefaultValue());
    }

}
