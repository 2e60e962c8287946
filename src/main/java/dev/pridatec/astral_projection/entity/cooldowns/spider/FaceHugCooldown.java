/*
 * Cooldown for the spider face hug that adds nothing to the base timer: all four hooks are empty,
 * so any effect comes from CoolDownTimer alone.
 */
package dev.pridatec.astral_projection.entity.cooldowns.spider;

import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

public class FaceHugCooldown  extends CoolDownTimer{

    public FaceHugCooldown(int delay, int ticksPerCycle) {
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
