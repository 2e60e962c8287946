/*
 * Cooldown for the ghast fireball. Only displayCountdown acts: it puts a fresh GhastFirball item
 * in hotbar slot 1, with a stack size equal to the player's remaining time.
 */
package dev.pridatec.astral_projection.entity.cooldowns.ghast;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.ghast.GhastFirball;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

public class GhatsFireballComedown extends CoolDownTimer{

    public GhatsFireballComedown(int delay, int ticksPerCycle) {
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
          //shows the remaining cooldown as the stack size of the fireball item
          ItemStack fireball = (new GhastFirball().GhastFirball());
          // The size is taken from timeLeft(uuid), so with 5 left the fireball shows as a stack of
          // 5.
          fireball.setAmount(timeLeft(uuid));

          // Overwrites slot 1 on each display call so the count follows the timer.
          Bukkit.getServer().getPlayer(uuid).getInventory().setItem(1, fireball);
        } 
        
    }
    
}
