// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.util.Vector;

/**
 * Extends no other interface, unlike Spigot's Entity, which is also a CommandSender and Nameable.
 */
public interface Entity {
    UUID getUniqueId();

    int getEntityId();

    EntityType getType();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    boolean teleport(Entity destination);

    List<Entity> getNearbyEntities(double x, double y, double z);

    Vector getVelocity();

    void setVelocity(Vector velocity);

    boolean isOnGround();

    void remove();

    boolean isDead();

    boolean isValid();

    boolean isInvulnerable();

    void setInvulnerable(boolean flag);

    BlockFace getFacing();
}
