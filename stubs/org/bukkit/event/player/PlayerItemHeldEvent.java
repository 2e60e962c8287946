// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerItemHeldEvent extends PlayerEvent implements Cancellable {
    private boolean cancel;
    /**
     * Spigot reads these through getPreviousSlot and getNewSlot, absent here.
     */
    private final int previous;
    private final int current;

    public PlayerItemHeldEvent(Player player, int previous, int current) {
        super(player);
        this.previous = previous;
        this.current = current;
    }

    @Override
    public boolean isCancelled() {
        return cancel;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }
}
