/*
 * Pig profile: a passive profile whose only addition to its parent is placing the PigPoop item in
 * hotbar slot 0 when constructed.
 */
package dev.pridatec.astral_projection.entity.profiles.Animals;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.pig.PigPoop;
import dev.pridatec.utill.entity.profile.EntityPassive;

import org.bukkit.entity.Player;

public class PigProfile extends EntityPassive {
    public PigProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
        player.getInventory().setItem(0, new PigPoop().PigPoop());
    }
}
