/*
 * Cave spider profile: reuses SpiderProfile as it is, so it gets the same Climb item in slot 0.
 */
package dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.spider;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import org.bukkit.entity.Player;

public class CaveSpiderProfile extends SpiderProfile {
    public CaveSpiderProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
    }
}
