/*
 * Cooldown for the blaze fire rod. Of the four CoolDownTimer hooks, only displayCountdown acts: it
 * puts a fresh fire rod in hotbar slot 1, with a stack size equal to the player's remaining time.
 */
package dev.pridatec.astral_projection.entity.cooldowns.blaze;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.blaze.FireRod;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

public class BlazeCooldown extends CoolDownTimer {

    public BlazeCooldown(int delay, int ticksPerCycle) {
        super(delay, ticksPerCycle);
    }

    @Override
    protected void forStart(UUID uuid) {
        
    }

    @Override
    protected void forTimer(UUID uuid) {
        
    }

    @Override
    protected void timerEnd(UUID uuid) {
        
    }

    @Override
    protected void displayCountdown(UUID uuid, int time) {
      
    // Runs only while ghostData holds at least one entry.
    if (!AstralProjectionPlugin.ghostData.isEmpty() ) {
      //shows the remaining cooldown as the stack size of the fire rod
      ItemStack fireRod = (new FireRod().fireRod());
      // The stack size comes from timeLeft(uuid), not the time argument, so with 7 left the rod
      // shows as a stack of 7.
      fireRod.setAmount(timeLeft(uuid));

      // Slot 1 is overwritten on every display call, so the shown count follows the timer down.
      Bukkit.getServer().getPlayer(uuid).getInventory().setItem(1, fireRod);
    }   
    }
    
}
