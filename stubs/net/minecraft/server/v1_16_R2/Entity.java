// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

import java.util.UUID;

import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;

public abstract class Entity {
    private static int entityCount;
    private final int id = ++entityCount;
    private final EntityTypes<?> type;
    protected UUID uniqueID = UUID.randomUUID();
    private CraftEntity bukkitEntity;
    public World world;
    public float yaw;
    public float pitch;
    public boolean onGround;
    public boolean dead;
    private double locX;
    private double locY;
    private double locZ;

    public Entity(EntityTypes<?> type, World world) {
        this.type = type;
        this.world = world;
    }

    public int getId() {
        return id;
    }

    public UUID getUniqueID() {
        return uniqueID;
    }

    public EntityTypes<?> getEntityType() {
        return type;
    }

    public double locX() {
        return locX;
    }

    public double locY() {
        return locY;
    }

    public double locZ() {
        return locZ;
    }

    public void setPosition(double x, double y, double z) {
        locX = x;
        locY = y;
        locZ = z;
    }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public Vec3D getPositionVector() {
        return new Vec3D(locX, locY, locZ);
    }

    public Entity teleportTo(WorldServer worldserver, BlockPosition location) {
        world = worldserver;
        setPosition(location.getX(), location.getY(), location.getZ());
        return this;
    }

    /**
     * Empty in this stub, so ticking an entity changes nothing; the real Entity.tick runs the
     * entity's base update each tick.
     */
    public void tick() {
    }

    public CraftEntity getBukkitEntity() {
        if (bukkitEntity == null) {
            bukkitEntity = CraftEntity.getEntity(world.getServer(), this);
        }
        return bukkitEntity;
    }
}
