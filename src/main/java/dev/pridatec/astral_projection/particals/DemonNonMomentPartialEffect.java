/*
 * Non-movement particle effect that spawns 10 portal particles at the stored player's location
 * each time nonMomentPartialEffect is called.
 */
package dev.pridatec.astral_projection.particals;

import dev.pridatec.utill.data.PlayerData;
import dev.pridatec.utill.particle.effects.NonMomentPartialEffect;

import org.bukkit.Particle;
import org.bukkit.entity.Player;

public class DemonNonMomentPartialEffect extends NonMomentPartialEffect {
	
	Player player;

	public DemonNonMomentPartialEffect(Player player, PlayerData playerData) {
		super(playerData);
		this.player = player;
	}

	@Override
	public void nonMomentPartialEffect() {
		// Uses the player given to the constructor, not the player held in playerData.
		player.getWorld().spawnParticle(Particle.PORTAL, player.getLocation(), 10);		
	}
	
}
