/*
 * Hoglin possession profile that keeps the parent damager behaviour and, once use ends, clears the
 * player's hascustomeAIStandIn flag in the shared ghost data.
 */
package dev.pridatec.astral_projection.entity.profiles.nether;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.cooldowns.MobTakeOver;
import dev.pridatec.utill.entity.profile.EntityDamagerProfile;

import org.bukkit.entity.Player;

public class HoglinProfile extends EntityDamagerProfile {

	public HoglinProfile(Player player, AstralProjectionPlugin plugin, MobTakeOver mobTakeOver) {
		super(player, plugin, mobTakeOver);

	}

	@Override
	public void endOfUse(Player player) {
		super.endOfUse(player);
		// This runs after the parent cleanup and assumes the player still has a ghostData entry.
		AstralProjectionPlugin.ghostData.get(player.getUniqueId()).hascustomeAIStandIn = false;

	}

}
