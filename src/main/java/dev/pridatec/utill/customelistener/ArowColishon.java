/*
 * Checks the area around a flying arrow every tick and applies the arrow's damage to the possessed
 * mob of any nearby entity that has a ghostData entry with a mob in play. runnable schedules a
 * repeating Bukkit task that calls doSomething and stores its id, which doSomething then uses to
 * cancel itself on a hit, on landing, or when the tick budget runs out.
 */
package dev.pridatec.utill.customelistener;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.runnable.tasks.Task;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class ArowColishon implements Task {
    /**
     * Stays -1 until runnable schedules the task; doSomething needs the stored id to cancel the
     * right task.
     */
    private int taskID = -1;
    Arrow arrow;

    public ArowColishon(Arrow arrow,int time) {
        this.arrow = arrow;
        this.time = time;
    }

    private int time;
    

    @Override
    public void doSomething(){
        List<Entity> entitys = arrow.getNearbyEntities(.5, .5, .5);
        for(Entity entity :entitys){
            if (AstralProjectionPlugin.ghostData.containsKey(entity.getUniqueId()) && AstralProjectionPlugin.ghostData.get(entity.getUniqueId()).mobInPlay != null) {     
                // The mob loses exactly the arrow's damage value, so 20 health and 2 damage leave
                // 18; health stops at 0.
                AstralProjectionPlugin.ghostData.get(entity.getUniqueId()).mobInPlay.setHealth(Math.max(0, AstralProjectionPlugin.ghostData.get(entity.getUniqueId()).mobInPlay.getHealth()-arrow.getDamage())); 
                arrow.remove();
                Bukkit.getScheduler().cancelTask(taskID);
            }
        }
        // With time 2 the counter goes 2 to 1, then 1 to 0, and the third tick cancels, so the
        // task runs time+1 ticks unless the arrow lands first.
        if (time > 0&&!arrow.isOnGround()) {
            time --;    
        }else{
            Bukkit.getScheduler().cancelTask(taskID);
        }
    }
    @Override
    public int runnable(JavaPlugin plugin) {
        taskID = new BukkitRunnable() {
            @Override
            public void run() {
                doSomething();
            }
        }.runTaskTimer(plugin, 0l, 1l).getTaskId();
        return taskID;
    }
}
