/*
 * Spider profile: a ground-moving profile, built without a cooldown, that places the Climb item in
 * hotbar slot 0, and CaveSpiderProfile inherits it unchanged.
 */
package dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.spider;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.spider.Climb;
import dev.pridatec.utill.entity.profile.EntityMoverProfile;

import org.bukkit.entity.Player;

public class SpiderProfile extends EntityMoverProfile {
    public SpiderProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
        player.getInventory().setItem(0, new Climb().Climb());
    }
}
