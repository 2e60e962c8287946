/*
 * Fallback entity profile: it passes the player and plugin to the EntityProfile constructor and
 * leaves all three hooks empty, so attaching, detaching or ending use changes nothing on the mob.
 */
package dev.pridatec.astral_projection.entity.profiles;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.entity.profile.EntityProfile;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class DefaltProfile extends EntityProfile {


    public DefaltProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
    }

    @Override
    protected void addMobAttributes(Player player, LivingEntity mob) {

    }

    @Override
    protected void removeMobAttributes(Player player) {
    }

    @Override
    public void endOfUse(Player player){

    }

}
