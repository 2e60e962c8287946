/*
 * Holds a player in spectator mode on their mob while counting: each cycle forces spectator mode
 * and, if ghostData says they can't see their mobInPlay, re-sends it through the possession
 * manager's fake entity manager. At the end the spectator camera is attached to that mob.
 */
package dev.pridatec.utill.runnable.tasks;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class Waiter extends CoolDownTimer
{
    private final AstralProjectionPlugin plugin;
    public Waiter(int delay, int ticksPerCycle, AstralProjectionPlugin plugin) {
        super(delay, ticksPerCycle);
        this.plugin = plugin;
    }

    @Override
    protected void forStart(UUID uuid) {

    }

    @Override
    protected void forTimer(UUID uuid)
    {
        Player player = Bukkit.getPlayer(uuid);
        player.setGameMode(GameMode.SPECTATOR);
        // CoolDownTimer calls forTimer only for players with a ghostData entry, so this lookup has
        // one; unhideRealEntity sets canSeeMob to true for mobInPlay, so the resend happens once
        // after each hide.
        if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).canSeeMob != true)
            plugin.getPossessionManager().fakeEntityManager.unhideRealEntity(player, AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
    }

    @Override
    protected void timerEnd(UUID uuid) {
        Player player = Bukkit.getPlayer(uuid);
        // The target is set only when it differs, so an existing spectator view is not reset, and
        // only for a player still online with a ghostData entry.
        if(player != null && AstralProjectionPlugin.ghostData.containsKey(uuid) && player.getSpectatorTarget() != AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay)
            player.setSpectatorTarget(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
    }

    @Override
    protected void displayCountdown(UUID uuid, int time) {

    }
}
