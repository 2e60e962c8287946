/*
 * Skeleton profile: copies the main-hand item of the controlled mob into slot 0 and gives a single
 * arrow in slot 1, and end of use only calls removeMobAttributes.
 */
package dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.skeleton;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.entity.profile.EntityDamagerProfile;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SkeletonProfile extends EntityDamagerProfile {
    public SkeletonProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
        // The ghostData entry is looked up by the player's UUID, so that entry and its mobInPlay
        // must already be set when this constructor runs.
        player.getInventory().setItem(0, AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.getEquipment().getItemInMainHand());
        // The new ItemStack has an amount of one.
        player.getInventory().setItem(1, new ItemStack(Material.ARROW));
    }

    public void endOfUse(Player player) {
        removeMobAttributes(player);
    }
}
