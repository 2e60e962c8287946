// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.event.inventory;

public enum InventoryType {
    PLAYER;

    public enum SlotType {
        CONTAINER
    }
}
