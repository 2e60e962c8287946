package dev.pridatec.utill.particle.effects;

import dev.pridatec.utill.data.PlayerData;

import org.bukkit.event.Listener;

/**
 * Base for per-player effects. It is a Listener so subclasses can declare event handlers.
 */
public abstract class PartialEffect implements Listener
{
    private PlayerData payerData;
    protected PartialEffect(PlayerData payerData)
    {
        this.payerData = payerData;
    }
    public final PlayerData getPlayerData()
    {
        return payerData;
    }
}
