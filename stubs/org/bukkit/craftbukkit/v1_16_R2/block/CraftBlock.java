// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

/** One block of a world, kept by the world: its material (air by default) and its light level. */
public class CraftBlock implements Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;
    private byte lightLevel = 15;

    public CraftBlock(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    @Override
    public Material getType() {
        return type;
    }

    @Override
    public void setType(Material type) {
        this.type = type;
    }

    @Override
    public byte getLightLevel() {
        return lightLevel;
    }

    /** Stand-in: sets the block's light level. */
    public void setLightLevel(int level) {
        lightLevel = (byte) level;
    }

    @Override
    public boolean isPassable() {
        return type == Material.AIR || type == Material.WATER;
    }
}
