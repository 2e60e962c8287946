// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

public abstract class EntityInsentient extends EntityLiving {
    public final PathfinderGoalSelector goalSelector = new PathfinderGoalSelector();
    private final NavigationAbstract navigation = new NavigationAbstract() { };
    private final ControllerMove moveController = new ControllerMove();
    private boolean noAI;

    protected EntityInsentient(EntityTypes<? extends EntityInsentient> type, World world) {
        super(type, world);
    }

    public NavigationAbstract getNavigation() {
        return navigation;
    }

    public ControllerMove getControllerMove() {
        return moveController;
    }

    public void setNoAI(boolean flag) {
        noAI = flag;
    }

    public boolean isNoAI() {
        return noAI;
    }

    /** Each server tick a mob with AI runs its goals, then mobTick. */
    @Override
    public void tick() {
        if (!noAI) {
            goalSelector.doTick();
            mobTick();
        }
    }

    protected void mobTick() {
    }
}
