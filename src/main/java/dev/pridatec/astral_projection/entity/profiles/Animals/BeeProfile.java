/*
 * Bee profile: builds on the flying profile base and, once the parent constructor has run, places
 * the BeeControleItem in hotbar slot 0.
 */
package dev.pridatec.astral_projection.entity.profiles.Animals;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.bee.BeeControleItem;
import dev.pridatec.utill.entity.profile.EntityFlyerProfile;

import org.bukkit.entity.Player;

public class BeeProfile extends EntityFlyerProfile {
    public BeeProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
        player.getInventory().setItem(0, new BeeControleItem().beeControleItem());
    }

}
