/*
 * Stray skeleton profile: takes all SkeletonProfile behaviour unchanged, including the copied
 * weapon in slot 0 and the arrow.
 */
package dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.skeleton;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import org.bukkit.entity.Player;

public class StraySkeletonProfile extends SkeletonProfile{
    public StraySkeletonProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
    }
}
