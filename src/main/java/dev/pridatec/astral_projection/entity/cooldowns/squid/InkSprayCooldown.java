/*
 * Cooldown for the squid ink spray. Its display hook puts a fresh ink spray item in hotbar slot 1,
 * sized to the countdown value it is given; the other hooks are empty.
 */
package dev.pridatec.astral_projection.entity.cooldowns.squid;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.squid.InkSpray;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

public class InkSprayCooldown extends CoolDownTimer{

    public InkSprayCooldown(int delay, int ticksPerCycle) {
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
        // Skipped when ghostData holds no entries at all.
        if (!AstralProjectionPlugin.ghostData.isEmpty() ) {
            //shows the countdown as the stack size of the ink spray item
            ItemStack inkSpray = (new InkSpray().InkSpray());
            // Here the size is the time argument itself, not timeLeft(uuid); a call with 4 makes a
            // stack of 4.
            inkSpray.setAmount(time);

            Bukkit.getServer().getPlayer(uuid).getInventory().setItem(1, inkSpray);
          } 
        
    }
    
}
