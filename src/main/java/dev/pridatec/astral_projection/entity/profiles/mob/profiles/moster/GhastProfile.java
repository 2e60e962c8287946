/*
 * Ghast profile: passes a fireball cooldown to the passive flyer parent, enables flight and gives
 * the GhastFirball item in slot 0, and ending use turns flight off and calls removeMobAttributes.
 */
package dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.ghast.GhastFirball;
import dev.pridatec.astral_projection.entity.cooldowns.ghast.GhatsFireballComedown;
import dev.pridatec.utill.entity.profile.EntityPassiveFlyer;

import org.bukkit.entity.Player;

public class GhastProfile extends EntityPassiveFlyer {

    public GhastProfile(Player player, AstralProjectionPlugin plugin, GhatsFireballComedown coolDownTimer) {
        super(player, plugin, coolDownTimer);
        // Flight stays allowed until endOfUse turns it off.
        player.setAllowFlight(true);
        player.getInventory().setItem(0, new GhastFirball().GhastFirball());
    }

    public void endOfUse(Player player) {
        // Flight is disabled before the mob attributes are removed, and super.endOfUse is not
        // called.
        player.setAllowFlight(false);
        removeMobAttributes(player);
    }
}
