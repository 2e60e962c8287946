package dev.pridatec.astral_projection.particals;

import dev.pridatec.utill.data.PlayerData;
import dev.pridatec.utill.particle.effects.MovmentParticalEffect;

import org.bukkit.Particle;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerMoveEvent;

public class BubbleJet extends MovmentParticalEffect{
	
	
	public BubbleJet(PlayerData playerData) {
		super(playerData);
	}

	
	@EventHandler
	@Override
	public void onMove(PlayerMoveEvent e) {
		for(MovmentParticalEffect partialEffect : getPlayerData().movmentParticalEffects) {
			// Exact class match, so other effect types in the shared list are skipped, and only the
			// data owner's moves count. Each matching entry adds one more burst from this instance.
			if(partialEffect.getClass() == this.getClass() && e.getPlayer() == getPlayerData().getPlayer()) {		
				partialEffect();
			}
		}
	}

	@Override
	protected void partialEffect() {
		// Ten bubble-column particles at the player's feet per move event.
		getPlayerData().getPlayer().getWorld().spawnParticle(Particle.BUBBLE_COLUMN_UP, getPlayerData().getPlayer().getLocation(), 10);

	}

}
