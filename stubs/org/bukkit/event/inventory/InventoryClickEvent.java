// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event implements Cancellable {
    private final InventoryView view;
    private final InventoryType.SlotType slotType;
    private final int whichSlot;
    private final ClickType click;
    private final InventoryAction action;
    /**
     * A plain flag here; in Spigot, cancelling sets the event result to DENY and un-cancelling
     * sets it to ALLOW.
     */
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, InventoryType.SlotType type, int slot, ClickType click,
            InventoryAction action) {
        this.view = view;
        this.slotType = type;
        this.whichSlot = slot;
        this.click = click;
        this.action = action;
    }

    public final HumanEntity getWhoClicked() {
        return view.getPlayer();
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
