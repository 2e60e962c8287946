package dev.pridatec.astral_projection.entity.cooldowns;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.golem.IronGolemFist;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

public class IronGolemCooldown extends CoolDownTimer {

    /**
     * Constructs the timer with a refresh rate.
     *
     * @param delay         The amount of countdowns to complete.
     * @param ticksPerCycle The amount of ticks between countdown cycles.
     */
    public IronGolemCooldown(int delay, int ticksPerCycle) {
        super(delay, ticksPerCycle);
    }

    @Override
    protected void forStart(UUID player_id) {
    }

    @Override
    protected void forTimer(UUID player_id) {
    }

    @Override
    protected void timerEnd(UUID player_id) {
    }

    /**
     * Each cycle replaces slot 1 with a fresh fist stack whose amount equals the time left; for
     * example, 3 left shows a stack of 3.
     */
    @Override
    protected void displayCountdown(UUID player_id, int time_left) {

        // This checks whether any player has ghost data, not this player in particular.
        if(!AstralProjectionPlugin.ghostData.isEmpty()) {
            // the stack size in slot 1 shows the remaining cooldown
            ItemStack ironGolemFist = new IronGolemFist().IronGolemFist();
            ironGolemFist.setAmount(this.timeLeft(player_id));
            Bukkit.getServer().getPlayer(player_id).getInventory().setItem(1,ironGolemFist);
        }

    }

}
