/*
 * Per-player ghost countdown built on CoolDownTimer. On start it attaches the portal particle
 * effect and marks the ghost data as a ghost. On each countdown it copies the remaining time into
 * that data and messages the player while it is under 30. At the end it cancels the particle
 * effects and calls unMakeGhost. Every step uses the static ghostData map keyed by UUID.
 */
package dev.pridatec.astral_projection.timers;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.particals.DemonNonMomentPartialEffect;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GhostTimer extends CoolDownTimer {
	
	AstralProjectionPlugin plugin;
	
	public GhostTimer(AstralProjectionPlugin plugin,int delay, int ticksPerCycle) {
		super(delay, ticksPerCycle);
		this.plugin = plugin;
	}

	@Override
	protected void forStart(UUID uuid) {

		Player player = Bukkit.getServer().getPlayer(uuid);
		// Requires an existing ghostData entry for uuid, because this line and the next read it
		// without a check.
		this.plugin.addParticalEffectPlayer(new DemonNonMomentPartialEffect(player, AstralProjectionPlugin.ghostData.get(uuid)));
		AstralProjectionPlugin.ghostData.get(uuid).isGhost = true;

	}

	@Override
	protected void forTimer(UUID uuid) {
	}

	@Override
	protected void timerEnd(UUID uuid) {
		if(!AstralProjectionPlugin.ghostData.isEmpty() && AstralProjectionPlugin.ghostData.containsKey(uuid)) {
			Player player = Bukkit.getServer().getPlayer(uuid);
			this.plugin.removeEffectParticalPlayer(AstralProjectionPlugin.ghostData.get(uuid));
			this.plugin.getPossessionManager().unMakeGhost(player);
		
		}
	}

	@Override
	protected void displayCountdown(UUID uuid, int time) {
		if(AstralProjectionPlugin.ghostData.containsKey(uuid)&& !AstralProjectionPlugin.ghostData.isEmpty()) {
			
			Player player = Bukkit.getServer().getPlayer(uuid);
			AstralProjectionPlugin.ghostData.get(uuid).timeLeftAsGhost = timeLeft(uuid);
			
			if(AstralProjectionPlugin.ghostData.get(uuid).timeLeftAsGhost < 30) {
				player.sendMessage(Integer.toString(AstralProjectionPlugin.ghostData.get(uuid).timeLeftAsGhost));
				
			}
		}
	}

}
