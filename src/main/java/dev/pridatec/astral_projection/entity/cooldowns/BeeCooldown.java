package dev.pridatec.astral_projection.entity.cooldowns;

import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

/**
 * All four hooks take no action, so nothing happens to the player at start, on each cycle or at
 * the end.
 */
public class BeeCooldown extends CoolDownTimer {

    /**
     * Constructs the timer with a refresh rate.
     *
     * @param delay         The amount of countdowns to complete.
     * @param ticksPerCycle The amount of ticks between countdown cycles.
     */
    public BeeCooldown(int delay, int ticksPerCycle) {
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

    }

    @Override
    protected void displayCountdown(UUID player_id, int time_left) {

    }
}
