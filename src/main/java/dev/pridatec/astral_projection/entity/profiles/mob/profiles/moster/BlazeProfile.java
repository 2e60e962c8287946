/*
 * Blaze profile: a flying profile built with a blaze cooldown passed up to the parent, which then
 * puts the FireRod item in hotbar slot 0.
 */
package dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.blaze.FireRod;
import dev.pridatec.astral_projection.entity.cooldowns.blaze.BlazeCooldown;
import dev.pridatec.utill.entity.profile.EntityFlyerProfile;

import org.bukkit.entity.Player;

public class BlazeProfile extends EntityFlyerProfile {
    public BlazeProfile(Player player, AstralProjectionPlugin plugin, BlazeCooldown blazeCooldown) {
        super(player, plugin, blazeCooldown);
        // This runs after super, so it sets the final contents of slot 0.
        player.getInventory().setItem(0, new FireRod().fireRod());
    }

}
