// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.util;

public class Vector implements Cloneable {
    private double x;
    private double y;
    private double z;

    public Vector() {
    }

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vector multiply(double m) {
        x *= m;
        y *= m;
        z *= m;
        return this;
    }

    public Vector add(Vector vec) {
        x += vec.x;
        y += vec.y;
        z += vec.z;
        return this;
    }

    @Override
    public Vector clone() {
        return new Vector(x, y, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Vector)) {
            return false;
        }
        Vector o = (Vector) obj;
        return Math.abs(x - o.x) < 1e-6 && Math.abs(y - o.y) < 1e-6 && Math.abs(z - o.z) < 1e-6;
    }

    @Override
    public int hashCode() {
        // Unlike in the real class, the three hashes are XORed, so swapped coordinates such as
        // (1,2,3) and (3,2,1) hash alike.
        return Double.hashCode(x) ^ Double.hashCode(y) ^ Double.hashCode(z);
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
