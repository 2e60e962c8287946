/*
 * Enderman profile: a damage-dealing profile that adds one thing to its parent, placing the
 * EndermanPeral item in hotbar slot 0 on creation.
 */
package dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.enderman.EndermanPeral;
import dev.pridatec.utill.entity.profile.EntityDamagerProfile;

import org.bukkit.entity.Player;

public class EndermanProfile extends EntityDamagerProfile {
    public EndermanProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
        player.getInventory().setItem(0, new EndermanPeral().endermanPeral());
    }
}
