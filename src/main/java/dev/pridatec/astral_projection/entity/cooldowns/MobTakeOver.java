package dev.pridatec.astral_projection.entity.cooldowns;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Limits how long a player controls a mob. The mobTakeOver flag is set at start and cleared at the
 * end.
 */
public class MobTakeOver extends CoolDownTimer {

    private AstralProjectionPlugin plugin;
    /**
     * Constructs the timer with a refresh rate.
     *
     * @param delay         The amount of countdowns to complete.
     * @param ticksPerCycle The amount of ticks between countdown cycles.
     */
    public MobTakeOver(int delay, int ticksPerCycle, AstralProjectionPlugin plugin) {
        // The plugin is kept to reach the possession manager when control ends.
        super(delay, ticksPerCycle);
        this.plugin = plugin;
    }

    @Override
    protected void forStart(UUID player_id) {

        // Expects the player to be online and to have a ghostData entry.
        Player player = Bukkit.getPlayer(player_id);
        AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobTakeOver=true;

    }

    @Override
    protected void forTimer(UUID player_id) {
        // This runs on every cycle, so a dead mob ends control within one cycle.
        Player player = Bukkit.getPlayer(player_id);
        // end the takeover early once the real mob has died
        if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).didRealMobDie){
            // Removal comes first, then the end steps run now instead of at the countdown's end.
            removePlayer(player_id);
            timerEnd(player_id);
        }
    }

    @Override
    protected void timerEnd(UUID player_id) {
        // Hands control back, shows a final title, clears the flag and hides the real entity
        // stored in mobInPlay, for a player still online with a ghostData entry.
        Player player = Bukkit.getPlayer(player_id);
        if (player == null || !AstralProjectionPlugin.ghostData.containsKey(player_id)) {
            return;
        }
        plugin.getPossessionManager().giveBackControil(player);
        // The title timings are fade-in 0, stay 70 and fade-out 20 ticks, about 3.5 s on screen at
        // 20 ticks per second.
        player.sendTitle(ChatColor.RED + "" + ChatColor.BOLD + "MobTakeOver", ChatColor.RED + "Time: " + this.timeLeft(player_id),0,70,20);
        AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobTakeOver=false;
        plugin.getPossessionManager().fakeEntityManager.hideRealEntity(player,AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);

    }

    @Override
    protected void displayCountdown(UUID player_id, int time_left) {
        Player player = Bukkit.getPlayer(player_id);
        // Fade-out here is 100 ticks rather than 20, so each countdown title lingers about 5 s.
        player.sendTitle(ChatColor.RED + "" + ChatColor.BOLD + "MobTakeOver", ChatColor.RED + "Time: " + this.timeLeft(player_id),0,70,100);

    }
}
