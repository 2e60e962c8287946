// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.scheduler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scheduler.BukkitWorker;

/** Main-thread tasks run on the ticks they are due; asynchronous ones run on a thread of their own. */
public class CraftScheduler implements BukkitScheduler {
    private final Logger logger;
    private final AtomicInteger ids = new AtomicInteger();
    private final List<Task> tasks = new ArrayList<>();
    private final List<BukkitWorker> workers = new CopyOnWriteArrayList<>();
    private int currentTick;

    /**
     * CraftBukkit's scheduler has a no-argument constructor; this one takes the logger that run
     * uses for task exceptions.
     */
    public CraftScheduler(Logger logger) {
        this.logger = logger;
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return runTaskTimer(plugin, task, 0, -1);
    }

    @Override
    public synchronized BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(ids.incrementAndGet(), plugin, runnable, currentTick + Math.max(1, delay), period);
        tasks.add(task);
        return task;
    }

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable runnable) {
        // Each asynchronous task gets a new daemon thread and is never added to tasks, so
        // cancelTask and cancelTasks cannot reach it; CraftBukkit can cancel asynchronous tasks by
        // id or by plugin.
        Task task = new Task(ids.incrementAndGet(), plugin, runnable, 0, -1);
        task.thread = new Thread(() -> {
            run(task);
            workers.remove(task);
        }, "Craft Scheduler Thread - " + task.id);
        task.thread.setDaemon(true);
        workers.add(task);
        task.thread.start();
        return task;
    }

    /** The asynchronous tasks that are running now. */
    @Override
    public List<BukkitWorker> getActiveWorkers() {
        return new ArrayList<>(workers);
    }

    @Override
    public synchronized void cancelTask(int taskId) {
        for (Task task : tasks) {
            if (task.id == taskId) {
                task.cancel();
            }
        }
    }

    @Override
    public synchronized void cancelTasks(Plugin plugin) {
        for (Task task : tasks) {
            if (task.owner == plugin) {
                task.cancel();
            }
        }
    }

    /** Runs the tasks due by this tick in order; a task's exception is logged and its repeats go on. */
    public void mainThreadHeartbeat(int tick) {
        List<Task> due = new ArrayList<>();
        synchronized (this) {
            currentTick = tick;
            tasks.removeIf(task -> task.cancelled);
            for (Task task : tasks) {
                if (task.nextRun <= tick) {
                    due.add(task);
                }
            }
        }
        due.sort(Comparator.comparingLong((Task task) -> task.nextRun).thenComparingInt(task -> task.id));
        for (Task task : due) {
            if (task.cancelled) {
                continue;
            }
            run(task);
            synchronized (this) {
                // A period of 0 runs only once here, the same as -1; CraftBukkit treats a period
                // of 0 as 1 and repeats the task every tick.
                if (task.period > 0) {
                    task.nextRun = tick + task.period;
                } else {
                    task.cancel();
                }
            }
        }
    }

    private void run(Task task) {
        try {
            task.runnable.run();
        } catch (Throwable e) {
            logger.log(Level.WARNING, "Task #" + task.id + " for " + task.owner.getName() + " generated an exception", e);
        }
    }

    private static final class Task implements BukkitTask, BukkitWorker {
        private final int id;
        private final Plugin owner;
        private final Runnable runnable;
        private final long period;
        private long nextRun;
        private volatile boolean cancelled;
        private Thread thread;

        private Task(int id, Plugin owner, Runnable runnable, long nextRun, long period) {
            this.id = id;
            this.owner = owner;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }

        @Override
        public int getTaskId() {
            return id;
        }

        @Override
        public Thread getThread() {
            return thread;
        }

        private void cancel() {
            cancelled = true;
        }
    }
}
