// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

import java.util.Arrays;
import java.util.List;

public class PacketPlayOutPlayerInfo implements Packet<Object> {
    public final EnumPlayerInfoAction action;
    public final List<EntityPlayer> players;

    public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
        this.action = action;
        this.players = Arrays.asList(players);
    }

    /**
     * The real enum also has three update actions.
     */
    public enum EnumPlayerInfoAction {
        ADD_PLAYER, REMOVE_PLAYER
    }
}
