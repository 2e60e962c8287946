// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_16_R2.Entity;
import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.util.Vector;

/** The Bukkit side of a server entity: its place lives in the handle, the rest here. */
public abstract class CraftEntity implements org.bukkit.entity.Entity {
    protected final CraftServer server;
    protected Entity entity;
    private Vector velocity = new Vector();
    private boolean invulnerable;

    public CraftEntity(CraftServer server, Entity entity) {
        this.server = server;
        this.entity = entity;
    }

    /** The Bukkit entity for a server entity, of the class its type asks for. */
    public static CraftEntity getEntity(CraftServer server, Entity entity) {
        switch (EntityType.fromName(entity.getEntityType().toString())) {
            case PLAYER:
                return new CraftPlayer(server, (EntityPlayer) entity);
            case CREEPER:
                return new CraftCreeper(server, entity);
            case CHICKEN:
                return new CraftChicken(server, entity);
            case RABBIT:
                return new CraftRabbit(server, entity);
            case SQUID:
            case COD:
                return new CraftWaterMob(server, entity);
            case SKELETON:
            case STRAY:
            case WITHER_SKELETON:
            case ZOMBIE:
            case HUSK:
            case DROWNED:
            case ZOMBIE_VILLAGER:
            case ZOMBIFIED_PIGLIN:
            case SPIDER:
            case CAVE_SPIDER:
            case ENDERMAN:
            case BLAZE:
                return new CraftMonster(server, entity);
            case ARROW:
                return new CraftArrow(server, entity);
            case FIREBALL:
            case SMALL_FIREBALL:
                return new CraftFireball(server, entity);
            // Any type not listed, non-living ones included, gets CraftMob here; the server has a
            // class for each type.
            default:
                return new CraftMob(server, entity);
        }
    }

    public Entity getHandle() {
        return entity;
    }

    @Override
    public UUID getUniqueId() {
        return entity.getUniqueID();
    }

    @Override
    public int getEntityId() {
        return entity.getId();
    }

    @Override
    public EntityType getType() {
        return EntityType.fromName(entity.getEntityType().toString());
    }

    @Override
    public World getWorld() {
        return entity.world.getWorld();
    }

    @Override
    public Location getLocation() {
        return new Location(getWorld(), entity.locX(), entity.locY(), entity.locZ(), entity.yaw, entity.pitch);
    }

    @Override
    public boolean teleport(Location location) {
        // Always moves the entity and returns true; the server returns false for a dead entity or
        // one carrying passengers.
        entity.world = ((CraftWorld) location.getWorld()).getHandle();
        entity.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        return true;
    }

    @Override
    public boolean teleport(org.bukkit.entity.Entity destination) {
        return teleport(destination.getLocation());
    }

    /** The other entities of the world within x, y and z of this one on each axis. */
    @Override
    public List<org.bukkit.entity.Entity> getNearbyEntities(double x, double y, double z) {
        List<org.bukkit.entity.Entity> nearby = new ArrayList<>();
        for (org.bukkit.entity.Entity other : getWorld().getEntities()) {
            Location there = other.getLocation();
            // Compares positions only; the server grows this entity's bounding box by x, y and z
            // and takes the entities whose boxes meet it.
            if (other != this && Math.abs(there.getX() - entity.locX()) <= x && Math.abs(there.getY() - entity.locY()) <= y
                    && Math.abs(there.getZ() - entity.locZ()) <= z) {
                nearby.add(other);
            }
        }
        return nearby;
    }

    @Override
    public Vector getVelocity() {
        return velocity.clone();
    }

    @Override
    public void setVelocity(Vector velocity) {
        // Kept only on this wrapper and never moves the entity; on the server velocity is the
        // handle's own motion.
        this.velocity = velocity.clone();
    }

    @Override
    public boolean isOnGround() {
        return entity.onGround;
    }

    @Override
    public void remove() {
        entity.dead = true;
        ((WorldServer) entity.world).removeEntity(entity);
    }

    @Override
    public boolean isDead() {
        return entity.dead;
    }

    @Override
    public boolean isValid() {
        return !entity.dead && ((WorldServer) entity.world).entitiesById.get(entity.getId()) == entity;
    }

    @Override
    public boolean isInvulnerable() {
        return invulnerable;
    }

    @Override
    public void setInvulnerable(boolean flag) {
        invulnerable = flag;
    }

    /** The horizontal direction of the yaw. */
    @Override
    public BlockFace getFacing() {
        BlockFace[] faces = {BlockFace.SOUTH, BlockFace.WEST, BlockFace.NORTH, BlockFace.EAST};
        return faces[(int) Math.floor(entity.yaw / 90.0 + 0.5) & 3];
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CraftEntity && getEntityId() == ((CraftEntity) obj).getEntityId();
    }

    @Override
    public int hashCode() {
        return getEntityId();
    }
}
