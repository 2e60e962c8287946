/*
 * Enderman teleport cooldown. On each timer cycle it hides the real possessed mob from the player
 * again through the fake entity manager. On each countdown display it puts a plain purple dye in
 * hotbar slot 1, with the remaining time as its stack size.
 */
package dev.pridatec.astral_projection.entity.cooldowns.enderman;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class EndermanCooldown extends CoolDownTimer {
    /**
     * Kept so forTimer can reach the possession manager.
     */
    AstralProjectionPlugin plugin;

    public EndermanCooldown( AstralProjectionPlugin plugin, int delay, int ticksPerCycle) {
        super(delay, ticksPerCycle);
        this.plugin = plugin;
    }

    @Override
    protected void forStart(UUID uuid) {
       
        
    }

    @Override
    protected void forTimer(UUID uuid) {
            // Reads mobInPlay from ghostData on every cycle, so the player needs a ghostData entry
            // for as long as the timer runs.
            this.plugin.getPossessionManager().fakeEntityManager.hideRealEntity(Bukkit.getPlayer(uuid),AstralProjectionPlugin.ghostData.get(uuid).mobInPlay);

    }

    @Override
    protected void timerEnd(UUID uuid) {
        
    }

    @Override
    protected void displayCountdown(UUID uuid, int time) {
        ItemStack item = new ItemStack(Material.PURPLE_DYE);
        // With 2 left the dye shows as a stack of 2.
        item.setAmount(timeLeft(uuid));
        Bukkit.getPlayer(uuid).getInventory().setItem(1,item);
        
    }
    
}
