/*
 * Iron golem profile: a damage-dealing profile that hands its iron golem cooldown to the parent
 * constructor and then puts the IronGolemFist item in hotbar slot 0.
 */
package dev.pridatec.astral_projection.entity.profiles.golem;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.golem.IronGolemFist;
import dev.pridatec.astral_projection.entity.cooldowns.IronGolemCooldown;
import dev.pridatec.utill.entity.profile.EntityDamagerProfile;

import org.bukkit.entity.Player;

public class IrornGolemProfile extends EntityDamagerProfile {
    public IrornGolemProfile(Player player, AstralProjectionPlugin plugin, IronGolemCooldown ironGolemCooldown) {
        super(player, plugin, ironGolemCooldown);
        // Slot 0 is filled only after the parent constructor has returned.
        player.getInventory().setItem(0, new IronGolemFist().IronGolemFist());
    }
}
