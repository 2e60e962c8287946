/*
 * Cooldown for the cat pounce. Only displayCountdown acts: it puts a fresh Pounce item in hotbar
 * slot 1, with a stack size equal to the player's remaining time.
 */
package dev.pridatec.astral_projection.entity.cooldowns.cat;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.cat.Pounce;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

public class CatCooldown extends CoolDownTimer{

    public CatCooldown(int delay, int ticksPerCycle) {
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
      //shows the remaining cooldown as the stack size of the pounce item
      ItemStack pounce = (new Pounce().Pounce());
      // The size is taken from timeLeft(uuid); with 3 left the item shows as a stack of 3.
      pounce.setAmount(timeLeft(uuid));

      // Replaces whatever slot 1 held each time, so the count stays current.
      Bukkit.getServer().getPlayer(uuid).getInventory().setItem(1, pounce);
    }   
    }
    
}
