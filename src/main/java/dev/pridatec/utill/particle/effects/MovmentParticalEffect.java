package dev.pridatec.utill.particle.effects;

import dev.pridatec.utill.data.PlayerData;

import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Must be registered as a listener to receive move events.
 */
public abstract class MovmentParticalEffect extends PartialEffect {
    public MovmentParticalEffect(PlayerData playerData) {
        super(playerData);
    }


    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        // Runs only for the moves of this data's owner. It fires once for each list entry of this
        // same concrete class, so duplicate entries repeat the effect.
        for(MovmentParticalEffect movmentParticalEffect : getPlayerData().movmentParticalEffects) {
            if (movmentParticalEffect.getClass() == this.getClass() && event.getPlayer() == getPlayerData().getPlayer()) {
                partialEffect();
            }
        }
    }
    protected abstract void partialEffect();
}
