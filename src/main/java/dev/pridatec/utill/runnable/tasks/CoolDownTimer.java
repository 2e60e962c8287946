/*
 * Counts down a number of cycles per player with one repeating Bukkit task started by runnable,
 * which first runs after delay ticks and then every ticksPerCycle ticks. addPlayer stores a count
 * and calls forStart; each cycle a positive count is decremented and, for players with a ghostData
 * entity profile, forTimer runs; a count at zero or below triggers timerEnd and removes the
 * player. Subclasses supply the four hooks.
 */
package dev.pridatec.utill.runnable.tasks;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public abstract class CoolDownTimer implements Task
{
    protected abstract void forStart(UUID uuid);
    protected abstract void forTimer(UUID uuid);
    protected abstract void timerEnd(UUID uuid);
    /**
     * Called on a cycle with the time left for the given player, when the player's entity profile holds a timer of this class.
     */
    protected abstract void displayCountdown(UUID uuid, int time);
    /**
     * Remaining cycles per player; an entry leaves only when its count ends or through
     * removePlayer.
     */
    protected HashMap<UUID, Integer> coolDownTimer;
    /**
     * Set true by addPlayer and addTime and read through isShowCountdown; entries are not removed
     * when a player's count ends.
     */
    protected volatile ConcurrentHashMap<UUID, Boolean> showCountdown;
    private int ticksPerCycle, delay;
    private int taskID;
    public CoolDownTimer(int delay, int ticksPerCycle)
    {
        coolDownTimer = new HashMap<>();
        this.delay = delay;
        this.ticksPerCycle = ticksPerCycle;
        showCountdown = new ConcurrentHashMap<>();
    }

    /**
     * Overrides the Task default, so doSomething is never used here. forStart runs when a player is
     * added.
     */
    @Override
    public int runnable(JavaPlugin plugin)
    {
        taskID = new BukkitRunnable()
        {
            @Override
            public void run()
            {
                if(coolDownTimer.isEmpty())
                    return;

                // An explicit iterator lets finished players be removed mid-loop; put on an
                // existing key is not a structural change, so decrementing during iteration does
                // not break it.
                Iterator<UUID> iterator = coolDownTimer.keySet().iterator();
                while(iterator.hasNext())
                {
                    UUID uuid = iterator.next();
                    int timeLeft = coolDownTimer.get(uuid);


                    // With addPlayer(uuid, 3) the cycles see 3, 2 and 1, decrementing each time,
                    // and the fourth sees 0 and calls timerEnd; a start of 0 ends on the first
                    // cycle with no forTimer call.
                    if (timeLeft <= 0)
                    {
                        timerEnd(uuid);
                        iterator.remove();
                    }
                    else
                    {
                        coolDownTimer.put(uuid, timeLeft - 1);

                        if (!coolDownTimer.isEmpty())
                        {
                            boolean profileHoldsThisTimer = false;
                            // Without a ghostData entry holding an entity profile the count still
                            // drops, but neither displayCountdown nor forTimer runs.
                            if (!AstralProjectionPlugin.ghostData.isEmpty() && AstralProjectionPlugin.ghostData.get(uuid) != null && AstralProjectionPlugin.ghostData.get(uuid).entityProfile != null)
                            {
                                if(!AstralProjectionPlugin.ghostData.get(uuid).entityProfile.coolDownTimers.isEmpty())
                                {
                                    for (CoolDownTimer profileTimer : AstralProjectionPlugin.ghostData.get(uuid).entityProfile.coolDownTimers.values())
                                    {
                                        // The class name is used as a regex, and an equal name
                                        // always matches since each '.' also matches itself.
                                        if (CoolDownTimer.this.getClass().getName().matches(profileTimer.getClass().getName()))
                                        {
                                            profileHoldsThisTimer = true;
                                        }
                                    }
                                }
                                if(profileHoldsThisTimer)
                                    displayCountdown(uuid, timeLeft);
                                forTimer(uuid);

                            }

                        }
                    }
                }
            }
        }.runTaskTimer(plugin, delay, ticksPerCycle).getTaskId();
        return taskID;
    }

    /**
     * The player must already be counted, since get returns null otherwise and unboxing it throws.
     */
    public final void addTime(UUID uuid, int time)
    {
        coolDownTimer.put(uuid, (coolDownTimer.get(uuid) + time));
        setShowCountdown(uuid, true);
    }

    /**
     * Replaces any existing count, and forStart runs right away on the caller's thread, before the
     * next cycle.
     */
    public final void addPlayer(UUID uuid, int time)
    {
        coolDownTimer.put(uuid, time);
        showCountdown.put(uuid, true);
        forStart(uuid);
    }

    /**
     * Drops the count without calling timerEnd; the showCountdown entry stays.
     */
    public final void removePlayer(UUID uuid)
    {
        coolDownTimer.remove(uuid);
    }

    /**
     * Same precondition as addTime: an uncounted player makes the unboxing throw.
     */
    public final int timeLeft(UUID uuid)
    {
        return coolDownTimer.get(uuid);
    }

    public final boolean containsPlayer(UUID uuid)
    {
        return coolDownTimer.containsKey(uuid);
    }

    /**
     * Throws when the player has no showCountdown entry, since the null cannot be unboxed.
     */
    public final boolean isShowCountdown(UUID uuid) { return showCountdown.get(uuid); }

    public final void setShowCountdown(UUID uuid, boolean set) { showCountdown.put(uuid, set); }

    public int getTaskID() {
        return taskID;
    }
}
