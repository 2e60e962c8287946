// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

/**
 * Keeps no rotation, unlike the real packet.
 */
public class PacketPlayOutEntityTeleport implements Packet<Object> {
    public final int entityId;
    public final double x;
    public final double y;
    public final double z;

    public PacketPlayOutEntityTeleport(Entity entity) {
        this.entityId = entity.getId();
        this.x = entity.locX();
        this.y = entity.locY();
        this.z = entity.locZ();
    }
}
