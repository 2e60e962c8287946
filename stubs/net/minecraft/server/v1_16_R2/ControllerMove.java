// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

public class ControllerMove {
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private double speed;

    public void a(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        this.speed = speed;
    }
}
