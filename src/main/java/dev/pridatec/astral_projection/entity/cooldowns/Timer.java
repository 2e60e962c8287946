package dev.pridatec.astral_projection.entity.cooldowns;

import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

/**
 * Package-private, so only classes in this package can create it. Its hooks take no action.
 */
class Timer extends CoolDownTimer {

    /**
     * Constructs the timer with a refresh rate.
     *
     * @param delay         The amount of countdowns to complete.
     * @param ticksPerCycle The amount of ticks between countdown cycles.
     */
    public Timer(int delay, int ticksPerCycle) {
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
