/*
 * A Task with its own timers: runnable(plugin) schedules doSomething every 20 ticks from the first
 * tick and returns the Bukkit task id, which can be used to cancel it.
 */
package dev.pridatec.astral_projection.entity.behaviour;

import dev.pridatec.utill.runnable.tasks.Task;

import org.bukkit.entity.LivingEntity;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Fear implements Task {

    @Override
    public void doSomething() {
    }

    /**
     * Schedules a repeating task with the given delay and period, both in ticks, and returns its
     * id.
     */
    public int runnable(JavaPlugin plugin, LivingEntity entity, int delay, int peroid){
        return new BukkitRunnable() {
            @Override
            public void run() {
            }
        }.runTaskTimer(plugin,delay,peroid).getTaskId();
    }
    @Override
    public int runnable(JavaPlugin plugin) {
        return new BukkitRunnable() {
            @Override
            public void run() {
                doSomething();
            }
        }.runTaskTimer(plugin,0L,20L).getTaskId();
    }
}
