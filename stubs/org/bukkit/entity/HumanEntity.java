// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity {
    PlayerInventory getInventory();

    GameMode getGameMode();

    void setGameMode(GameMode mode);
}
