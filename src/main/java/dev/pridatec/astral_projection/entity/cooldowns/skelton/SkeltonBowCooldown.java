/*
 * Skeleton bow cooldown. On each timer cycle it puts a single arrow in hotbar slot 1; its start,
 * end and display hooks do nothing.
 */
package dev.pridatec.astral_projection.entity.cooldowns.skelton;

import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class SkeltonBowCooldown extends CoolDownTimer{
    /**
     * forTimer builds its own new stack each call instead of reusing this one.
     */
    ItemStack arrow  = new ItemStack(Material.ARROW);

    public SkeltonBowCooldown(int delay, int ticksPerCycle) {
        super(delay, ticksPerCycle);
    }

    @Override
    protected void forStart(UUID uuid) {
        
    }

    @Override
    protected void forTimer(UUID uuid) {
        // Writes one new arrow over whatever slot 1 holds, on every cycle.
        Bukkit.getPlayer(uuid).getInventory().setItem(1,new ItemStack(Material.ARROW));
    
        
    }

    @Override
    protected void timerEnd(UUID uuid) {
        
    }

    @Override
    protected void displayCountdown(UUID uuid, int time) {
      
        
        
    }
    
}
