// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

public class EntityHoglin extends EntityInsentient {
    private boolean immuneToZombification;

    public EntityHoglin(EntityTypes<? extends EntityHoglin> type, World world) {
        super(type, world);
    }

    public void setImmuneToZombification(boolean flag) {
        immuneToZombification = flag;
    }
}
