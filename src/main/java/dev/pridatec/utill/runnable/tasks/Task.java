package dev.pridatec.utill.runnable.tasks;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public interface Task
{
    default void doSomething()
    {

    }

    /**
     * The delay and period are in server ticks; 20 ticks make one second.
     */
    default int runnable(JavaPlugin plugin, int delay, int period)
    {
        int taskId = new BukkitRunnable()
        {
            @Override
            public void run()
            {
                doSomething();
            }
        }.runTaskTimer(plugin, delay, period).getTaskId();

        return taskId;
    }

    /**
     * Runs doSomething every 20 ticks (one second) without delay and returns the task id,
     * which can be passed to Bukkit.getScheduler().cancelTask(id) to end the task.
     */
    default int runnable(JavaPlugin plugin)
    {
        int taskId = new BukkitRunnable() {
            @Override
            public void run() {
                doSomething();
            }
        }.runTaskTimer(plugin, 0L, 20L).getTaskId();
        return taskId;
    }
}
