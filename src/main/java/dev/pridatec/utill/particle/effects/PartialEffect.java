/*
 * Base for player effects: holds the PlayerData they act on and implements Listener so subclasses
 * can take Bukkit events.
 */
package dev.pridatec.utill.particle.effects;

import dev.pridatec.utill.data.PlayerData;

import org.bukkit.event.Listener;

public abstract class PartialEffect implements Listener
{
    private PlayerData playerData;
    protected PartialEffect(PlayerData playerData)
    {
        this.playerData = playerData;
    }
    public final PlayerData getPlayerData()
    {
        return playerData;
    }
}
