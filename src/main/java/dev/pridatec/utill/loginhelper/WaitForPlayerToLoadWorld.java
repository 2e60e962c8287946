/*
 * Delays ghost hiding for a player until their count runs out: timerEnd then hides every player
 * listed in the plugin's ghostData from them, and the other hooks do nothing.
 */
package dev.pridatec.utill.loginhelper;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class WaitForPlayerToLoadWorld extends CoolDownTimer
{
    /**
     * Passed to hidePlayer as the plugin that owns the hiding.
     */
    AstralProjectionPlugin plugin;
    public WaitForPlayerToLoadWorld(int delay, int ticksPerCycle, AstralProjectionPlugin plugin)
    {
        super(delay, ticksPerCycle);
        this.plugin = plugin;
    }

    @Override
    protected void forStart(UUID uuid)
    {

    }

    @Override
    protected void forTimer(UUID uuid) {

    }

    @Override
    protected void timerEnd(UUID uuid)
    {
        Player player = Bukkit.getPlayer(uuid);
        // A player who has quit since joining is skipped.
        if (player == null)
            return;
        // Only ghosts present when the count ends are hidden; ghosts added afterwards are not
        // covered by this loop.
        for (UUID uuidOfGhost: AstralProjectionPlugin.ghostData.keySet())
        {
            player.hidePlayer(plugin, Bukkit.getPlayer(uuidOfGhost));
        }
    }

    @Override
    protected void displayCountdown(UUID uuid, int time) {

    }
}
