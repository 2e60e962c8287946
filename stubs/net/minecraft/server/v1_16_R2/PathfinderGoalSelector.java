// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class PathfinderGoalSelector {
    private final Set<PathfinderGoal> goals = new LinkedHashSet<>();
    private final Set<PathfinderGoal> running = new HashSet<>();

    public void a(int priority, PathfinderGoal goal) {
        goals.add(goal);
    }

    /** Starts (c) the goals that may run, ticks (e) the running ones and stops (d) the rest. */
    public void doTick() {
        for (PathfinderGoal goal : new ArrayList<>(goals)) {
            if (running.contains(goal) ? goal.b() : goal.a()) {
                if (running.add(goal)) {
                    goal.c();
                }
                goal.e();
            } else if (running.remove(goal)) {
                goal.d();
            }
        }
    }
}
