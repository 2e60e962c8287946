/*
 * Grants flight to each counted player whenever CoolDownTimer calls forTimer, so flight stays
 * allowed while the count runs; the start, end and countdown hooks do nothing.
 */
package dev.pridatec.utill.loginhelper;

import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;

public class FlyerHelper extends CoolDownTimer
{
    public FlyerHelper(int delay, int ticksPerCycle) {
        super(delay, ticksPerCycle);
    }

    @Override
    protected void forStart(UUID uuid) {

    }

    @Override
    protected void forTimer(UUID uuid) {
        Bukkit.getPlayer(uuid).setAllowFlight(true);
    }

    @Override
    protected void timerEnd(UUID uuid) {

    }

    @Override
    protected void displayCountdown(UUID uuid, int time) {

    }
}
