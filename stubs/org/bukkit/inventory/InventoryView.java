// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
    public abstract HumanEntity getPlayer();
}
