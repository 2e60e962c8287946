// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {
    Location getLocation();

    Material getType();

    void setType(Material type);

    byte getLightLevel();

    boolean isPassable();
}
