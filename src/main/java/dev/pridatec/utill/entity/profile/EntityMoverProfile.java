/*
 * Base layer of the mob profile chain, with empty attribute hooks that subclasses extend by
 * calling super first. endOfUse runs EntityProfile's cleanup and then removeMobAttributes, which
 * dispatches to the override of the concrete class, so that class's removal chain runs when the
 * profile ends.
 */
package dev.pridatec.utill.entity.profile;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public abstract class EntityMoverProfile extends EntityProfile {

    public EntityMoverProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
    }

    public EntityMoverProfile(Player player, AstralProjectionPlugin plugin, CoolDownTimer coolDownTimer) {
        super(player, plugin, coolDownTimer);
    }

    public EntityMoverProfile(Player player, AstralProjectionPlugin plugin, LivingEntity entity) {
        super(player, plugin,entity);

    }
    
    public EntityMoverProfile(Player player, AstralProjectionPlugin plugin, LivingEntity entity,CoolDownTimer coolDownTimer) {
        super(player, plugin,entity,coolDownTimer);
    }

    @Override
    protected void addMobAttributes(Player player, LivingEntity livingEntity) {
        
    }

    @Override
    protected void removeMobAttributes(Player player) {
       
    }
    
    @Override
    public void endOfUse(Player player) {
        // The parent clears the ghostData link and hides cooldown countdowns before attributes are
        // reverted.
        super.endOfUse(player);
        removeMobAttributes(player);
    }
}
