// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutEntityHeadRotation implements Packet<Object> {
    public final int entityId;
    public final byte headYaw;

    public PacketPlayOutEntityHeadRotation(Entity entity, byte headYaw) {
        this.entityId = entity.getId();
        this.headYaw = headYaw;
    }
}
