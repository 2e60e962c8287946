/*
 * Timed squid bubble jet. forStart builds a BubbleJet from the player's ghostData entry and
 * registers it with the plugin. timerEnd removes the effect by passing that same entry, so the
 * particles last for the timer's span.
 */
package dev.pridatec.astral_projection.entity.cooldowns.squid;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.particals.BubbleJet;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

public class BubbleJetTimer extends CoolDownTimer{
    /**
     * Needed to add and remove the particle effect.
     */
    AstralProjectionPlugin plugin;

    public BubbleJetTimer(int delay, int ticksPerCycle, AstralProjectionPlugin plugin) {
        super(delay, ticksPerCycle);
        this.plugin = plugin;
    }

    @Override
    protected void forStart(UUID uuid) {
        // Expects the player to have a ghostData entry when the timer starts.
        this.plugin.addParticalEffectPlayer(new BubbleJet( AstralProjectionPlugin.ghostData.get(uuid)));

    }

    @Override
    protected void forTimer(UUID uuid) {
        
    }

    @Override
    protected void timerEnd(UUID uuid) {
        // Removes the effect through the same ghostData entry. A player unghosted since then
        // had the effects removed by unMakeGhost.
        if (AstralProjectionPlugin.ghostData.containsKey(uuid)) {
            this.plugin.removeEffectParticalPlayer( AstralProjectionPlugin.ghostData.get(uuid));
        }
        
    }

    @Override
    protected void displayCountdown(UUID uuid, int time) {
        
    }
    
}
