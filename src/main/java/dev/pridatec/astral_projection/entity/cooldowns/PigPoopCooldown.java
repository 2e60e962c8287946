package dev.pridatec.astral_projection.entity.cooldowns;

import dev.pridatec.astral_projection.entity.controle.items.pig.PigPoop;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

/**
 * Gives the pig's item back once the cooldown finishes. Nothing shows during the countdown.
 */
public class PigPoopCooldown extends CoolDownTimer {

    /**
     * Constructs the timer with a refresh rate.
     *
     * @param delay         The amount of countdowns to complete.
     * @param ticksPerCycle The amount of ticks between countdown cycles.
     */
    public PigPoopCooldown(int delay, int ticksPerCycle) {
        super(delay, ticksPerCycle);
    }

    @Override
    protected void forStart(UUID player_id) {

    }

    @Override
    protected void forTimer(UUID player_id) {

    }

    @Override
    protected void timerEnd(UUID player_id) {
        // Slot 0 is the first hotbar slot, and any item already there is replaced. A player who
        // has quit gets nothing.
        if (Bukkit.getServer().getPlayer(player_id) == null) {
            return;
        }
        ItemStack pigPoop = new PigPoop().PigPoop();
        Bukkit.getServer().getPlayer(player_id).getInventory().setItem(0,pigPoop);
    }

    @Override
    protected void displayCountdown(UUID player_id, int time_left) {

    }
}
