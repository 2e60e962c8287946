/*
 * Temporarily swaps the player's possessed mob for a fake copy. At start the real mob is despawned
 * and a fake entity is spawned from its server handle. At the end the real mob is respawned at the
 * player. The FakeEntityManager is the PossessionManager's own instance, so both work on the same
 * fake entity state.
 */
package dev.pridatec.astral_projection.timers;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.PossessionManager;
import dev.pridatec.astral_projection.data.GhostPlayerData;
import dev.pridatec.utill.npc.FakeEntityManager;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import net.minecraft.server.v1_16_R2.EntityLiving;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.entity.Player;

public class ProjrctileMobToggle extends CoolDownTimer {

	private PossessionManager possessionManager;
	private FakeEntityManager fakeEntityManager;

	public ProjrctileMobToggle(int delay, int ticksPerCycle, PossessionManager possessionManager) {
		super(delay, ticksPerCycle);
		this.possessionManager = possessionManager;
		fakeEntityManager = this.possessionManager.fakeEntityManager;
	}

	@Override
	protected void forStart(UUID uuid) {
		GhostPlayerData data = AstralProjectionPlugin.ghostData.get(uuid);

		// The real mob is despawned before its handle is used for the fake. The cast requires
		// mobInPlay to be a living CraftEntity.
		fakeEntityManager.despawnRealEntity(data.mobInPlay);

		fakeEntityManager.spawnFakeEntity((EntityLiving) ((CraftEntity) data.mobInPlay).getHandle());

	}

	@Override
	protected void forTimer(UUID uuid) {
	}

	@Override
	protected void timerEnd(UUID uuid) {
		Player p = Bukkit.getPlayer(uuid);

		GhostPlayerData data = AstralProjectionPlugin.ghostData.get(uuid);

		// If the ghost or the mob was cleared while the toggle ran, nothing is respawned.
		// Otherwise the real mob reappears at the player.
		if (data != null && data.mobInPlay != null) {
			fakeEntityManager.respawnAtPlayerRealEntity(p, data.mobInPlay);
		}
	}

	@Override
	protected void displayCountdown(UUID uuid, int time) {

	}

}
