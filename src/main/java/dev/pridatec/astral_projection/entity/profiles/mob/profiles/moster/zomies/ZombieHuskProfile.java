/*
 * Husk zombie profile: adds nothing to ZombieProfile, so it gets the same held-item copy and
 * cleanup.
 */
package dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.zomies;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import org.bukkit.entity.Player;

public class ZombieHuskProfile extends ZombieProfile{
    public ZombieHuskProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
    }
}
