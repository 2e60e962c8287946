/*
 * Chicken profile: gives the player the ChickenFall item in slot 0 on creation, and on end of use
 * runs the parent cleanup and then removes slow falling.
 */
package dev.pridatec.astral_projection.entity.profiles.Animals;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.chicken.ChickenFall;
import dev.pridatec.utill.entity.profile.EntityPassive;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class ChickenProfil extends EntityPassive {
    public ChickenProfil(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
        player.getInventory().setItem(0, new ChickenFall().ChickenFall());

    }
    public void endOfUse(Player player) {
        super.endOfUse(player);
        // This runs after the parent cleanup, whether or not slow falling is active.
        player.removePotionEffect(PotionEffectType.SLOW_FALLING);
    }
}
