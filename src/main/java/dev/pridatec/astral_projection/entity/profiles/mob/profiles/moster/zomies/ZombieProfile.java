/*
 * Zombie profile and base of the zombie variants: copies the controlled mob's main-hand item into
 * slot 0, and on end of use calls removeMobAttributes without the parent's endOfUse.
 */
package dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.zomies;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.entity.profile.EntityDamagerProfile;

import org.bukkit.entity.Player;

public class ZombieProfile extends EntityDamagerProfile {
    public ZombieProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
        // The ghostData entry is read twice here, and both reads need the player's UUID to map to
        // an entry with a mobInPlay.
        if (AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.getEquipment().getItemInMainHand() != null) {
            player.getInventory().setItem(0, AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.getEquipment().getItemInMainHand());
        }
    }

    public void endOfUse(Player player) {
        removeMobAttributes(player);
    }
}
