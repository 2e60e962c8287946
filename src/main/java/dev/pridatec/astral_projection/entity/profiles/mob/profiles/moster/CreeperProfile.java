/*
 * Creeper profile: a damage-dealing profile that gives the CreeperTNT item in slot 0 and, on end
 * of use, calls removeMobAttributes without calling super.endOfUse.
 */
package dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.data.GhostPlayerData;
import dev.pridatec.astral_projection.entity.controle.items.creeper.CreeperTNT;
import dev.pridatec.utill.entity.profile.EntityDamagerProfile;

import org.bukkit.entity.Player;

public class CreeperProfile extends EntityDamagerProfile {

    public CreeperProfile(Player player, GhostPlayerData playerData, AstralProjectionPlugin plugin) {
        super(player, plugin);
        player.getInventory().setItem(0, new CreeperTNT().CreeperTNTI());
    }

    public void endOfUse(Player player) {
        // This is the only cleanup step, and no potion effects are removed here.
        removeMobAttributes(player);
    }
}
