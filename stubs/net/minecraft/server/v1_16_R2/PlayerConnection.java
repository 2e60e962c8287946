// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

import java.util.ArrayList;
import java.util.List;

/** A player's connection; the stand-in keeps what it is sent in sentPackets. */
public class PlayerConnection {
    public final EntityPlayer player;
    public final List<Packet<?>> sentPackets = new ArrayList<>();

    public PlayerConnection(EntityPlayer player) {
        this.player = player;
    }

    public void sendPacket(Packet<?> packet) {
        sentPackets.add(packet);
    }
}
