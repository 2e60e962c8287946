// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

import java.util.EnumSet;

public abstract class PathfinderGoal {
    private final EnumSet<Type> types = EnumSet.noneOf(Type.class);

    /** Whether the goal should start. */
    public abstract boolean a();

    /** Whether the running goal should go on. */
    public boolean b() {
        return a();
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void a(EnumSet<Type> types) {
        this.types.clear();
        this.types.addAll(types);
    }

    public enum Type {
        MOVE
    }
}
