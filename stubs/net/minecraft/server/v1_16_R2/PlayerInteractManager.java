// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

public class PlayerInteractManager {
    public PlayerInteractManager(WorldServer worldserver) {
    }
}
