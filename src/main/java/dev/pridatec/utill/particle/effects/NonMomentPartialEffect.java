/*
 * Runs a per-player effect on every server tick rather than on movement: runnable schedules
 * nonMomentPartialEffect with no delay and period 1, and keeps the task id so it can be cancelled
 * later.
 */
package dev.pridatec.utill.particle.effects;

import dev.pridatec.utill.data.PlayerData;
import dev.pridatec.utill.runnable.tasks.Task;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public abstract class NonMomentPartialEffect extends PartialEffect implements Task
{
    /**
     * Stays -1 until runnable has scheduled the task.
     */
    private int taskID = -1;
    public NonMomentPartialEffect(PlayerData playerData) {
        super(playerData);
    }

    public abstract void nonMomentPartialEffect();
    @Override
    public final int runnable(JavaPlugin plugin)
    {
        taskID = new BukkitRunnable()
        {
            @Override
            public void run() {
                nonMomentPartialEffect();
            }
        }.runTaskTimer(plugin, 0L, 1L).getTaskId();
        return taskID;
    }

    public int getTaskID()
    {
        return taskID;
    }

}
