/*
 * Cat profile: a ground-moving profile that passes its cat cooldown to the parent constructor and
 * puts the Pounce item in hotbar slot 0.
 */
package dev.pridatec.astral_projection.entity.profiles.Animals;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.cat.Pounce;
import dev.pridatec.astral_projection.entity.cooldowns.cat.CatCooldown;
import dev.pridatec.utill.entity.profile.EntityMoverProfile;

import org.bukkit.entity.Player;

public class CatProfile extends EntityMoverProfile {
    public CatProfile(Player player, AstralProjectionPlugin plugin, CatCooldown catCooldown) {
        super(player, plugin,catCooldown);
        // This replaces whatever slot 0 held when the profile was created.
        player.getInventory().setItem(0, new Pounce().Pounce());
    }
}
