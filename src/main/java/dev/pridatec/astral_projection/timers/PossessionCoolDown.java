/*
 * Possession cooldown that flags the player's ghost data as in cooldown at start, stores the
 * remaining time and announces it in dark green on each countdown, and clears the flag at the end.
 */
package dev.pridatec.astral_projection.timers;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class PossessionCoolDown extends CoolDownTimer {

	
	public PossessionCoolDown(int delay, int ticksPerCycle) {
		super(delay, ticksPerCycle);
	}

	@Override
	protected void forStart(UUID uuid) {
		// Only the map is checked for being non-empty, so the uuid itself must already have an
		// entry.
		if(!AstralProjectionPlugin.ghostData.isEmpty()) {
			AstralProjectionPlugin.ghostData.get(uuid).isInpossessionCDT = true;			
		}
		
	}

	@Override
	protected void forTimer(UUID uuid) {

	}

	@Override
	protected void timerEnd(UUID uuid) {
		
		if(!AstralProjectionPlugin.ghostData.isEmpty() && AstralProjectionPlugin.ghostData.containsKey(uuid)) {
			// The containsKey guard means a player removed from ghostData before the end is
			// skipped.
			AstralProjectionPlugin.ghostData.get(uuid).isInpossessionCDT = false;			
		}
	}

	@Override
	protected void displayCountdown(UUID uuid, int time) {
		if(!AstralProjectionPlugin.ghostData.isEmpty()) {
			Player player = Bukkit.getServer().getPlayer(uuid);
			AstralProjectionPlugin.ghostData.get(uuid).possessionCoolDown = timeLeft(uuid);
			player.sendMessage(ChatColor.DARK_GREEN + Integer.toString(AstralProjectionPlugin.ghostData.get(uuid).possessionCoolDown));			
		}
	}

}
