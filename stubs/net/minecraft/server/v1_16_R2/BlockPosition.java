// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

public class BlockPosition {
    private final int x;
    private final int y;
    private final int z;

    public BlockPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPosition(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    /** Squared distance to the point, from the block's centre when centered is true. */
    public double distanceSquared(double px, double py, double pz, boolean centered) {
        double offset = centered ? 0.5 : 0;
        double dx = x + offset - px;
        double dy = y + offset - py;
        double dz = z + offset - pz;
        return dx * dx + dy * dy + dz * dz;
    }
}
