// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;

public class WorldServer extends World {
    public final Map<Integer, Entity> entitiesById = new LinkedHashMap<>();

    public WorldServer(CraftServer server, String name) {
        super(server, name);
    }

    public boolean addEntity(Entity entity) {
        if (entitiesById.containsKey(entity.getId())) {
            return false;
        }
        entity.world = this;
        entitiesById.put(entity.getId(), entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entitiesById.remove(entity.getId());
    }

    /** Ticks every entity still in the world. */
    public void doTick() {
        // The real tick also runs time, weather and chunks; this ticks entities only.
        for (Entity entity : new ArrayList<>(entitiesById.values())) {
            if (entitiesById.containsKey(entity.getId())) {
                entity.tick();
            }
        }
    }
}
