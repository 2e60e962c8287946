/*
 * Bat profile: it adds no hotbar item, and when use ends it strips blindness and night vision from
 * the player after the parent cleanup.
 */
package dev.pridatec.astral_projection.entity.profiles.Animals;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.entity.profile.EntityPassiveFlyer;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class BatProfile extends EntityPassiveFlyer {
    public BatProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
    }
    public void endOfUse(Player player) {
        // The parent cleanup runs first, and then the two effect removals below.
        super.endOfUse(player);
        player.removePotionEffect(PotionEffectType.BLINDNESS);
        player.removePotionEffect(PotionEffectType.NIGHT_VISION);
    }

}
