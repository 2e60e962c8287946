// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;

/**
 * Builds its CraftWorld while constructing, so a subclass other than WorldServer throws
 * ClassCastException.
 */
public abstract class World {
    private final CraftServer server;
    private final CraftWorld world;

    protected World(CraftServer server, String name) {
        this.server = server;
        this.world = new CraftWorld(name, (WorldServer) this);
    }

    public CraftWorld getWorld() {
        return world;
    }

    public CraftServer getServer() {
        return server;
    }
}
