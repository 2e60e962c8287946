// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

public abstract class NavigationAbstract {
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;

    /** Sets the point to walk to; the stand-in has no path finding, it keeps the target. */
    public boolean a(double x, double y, double z, double speed) {
        targetX = x;
        targetY = y;
        targetZ = z;
        this.speed = speed;
        return true;
    }
}
