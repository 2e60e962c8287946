// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_16_R2.Entity;
import net.minecraft.server.v1_16_R2.EntityInsentient;
import net.minecraft.server.v1_16_R2.EntityTypes;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_16_R2.block.CraftBlock;
import org.bukkit.entity.EntityType;

/** A world of blocks (air unless set) and entities; explosions, particles and sounds are kept for reading. */
public class CraftWorld implements World {
    private final String name;
    private final WorldServer world;
    private final Map<String, CraftBlock> blocks = new HashMap<>();
    public final List<Map.Entry<Location, Float>> explosions = new ArrayList<>();
    public final List<Map.Entry<Particle, Location>> particles = new ArrayList<>();
    public final List<Map.Entry<Sound, Location>> sounds = new ArrayList<>();

    public CraftWorld(String name, WorldServer world) {
        this.name = name;
        this.world = world;
    }

    public WorldServer getHandle() {
        return world;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new CraftBlock(this, x, y, z));
    }

    @Override
    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    @Override
    public List<org.bukkit.entity.Entity> getEntities() {
        List<org.bukkit.entity.Entity> list = new ArrayList<>();
        for (Entity entity : world.entitiesById.values()) {
            list.add(entity.getBukkitEntity());
        }
        return list;
    }

    @Override
    public org.bukkit.entity.Entity spawnEntity(Location location, EntityType type) {
        EntityTypes<?> types = EntityTypes.a(type.getName()).get();
        @SuppressWarnings("unchecked")
        Entity entity = type.isAlive() ? new EntityInsentient((EntityTypes<? extends EntityInsentient>) types, world) { }
                : new Entity(types, world) { };
        entity.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        world.addEntity(entity);
        return entity.getBukkitEntity();
    }

    @Override
    public boolean createExplosion(Location location, float power) {
        // Only records the call and returns true; the server detonates an explosion there, harming
        // entities and blocks.
        explosions.add(new SimpleEntry<>(location.clone(), power));
        return true;
    }

    @Override
    public void spawnParticle(Particle particle, Location location, int count) {
        // The count is ignored and nothing is shown; the server sends the particles to nearby
        // players.
        particles.add(new SimpleEntry<>(particle, location.clone()));
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Volume and pitch are ignored; the server plays the sound to nearby players.
        sounds.add(new SimpleEntry<>(sound, location.clone()));
    }
}
