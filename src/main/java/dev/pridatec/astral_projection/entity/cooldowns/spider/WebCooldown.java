/*
 * Cooldown for the spider web that adds nothing to the base timer: all four hooks are empty, so
 * any effect comes from CoolDownTimer alone.
 */
package dev.pridatec.astral_projection.entity.cooldowns.spider;

import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

public class WebCooldown  extends CoolDownTimer {

    public WebCooldown(int delay, int ticksPerCycle) {
        super(delay, ticksPerCycle);
    }

    @Override
    protected void forStart(UUID uuid) {
        
    }

    @Override
    protected void forTimer(UUID uuid) {
        
    }

    @Override
    protected void timerEnd(UUID uuid) {
        
    }

    @Override
    protected void displayCountdown(UUID uuid, int time) {
        
    }
    
}
