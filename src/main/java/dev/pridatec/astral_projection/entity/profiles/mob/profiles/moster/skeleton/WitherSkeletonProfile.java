/*
 * Wither skeleton profile: extends the damage profile directly, not SkeletonProfile, so it copies
 * the controlled mob's main-hand item into slot 0 but gives no arrow.
 */
package dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.skeleton;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.entity.profile.EntityDamagerProfile;

import org.bukkit.entity.Player;

public class WitherSkeletonProfile extends EntityDamagerProfile {
    public WitherSkeletonProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
        player.getInventory().setItem(0, AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.getEquipment().getItemInMainHand());
    }
}
