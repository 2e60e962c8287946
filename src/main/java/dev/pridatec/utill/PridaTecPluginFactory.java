/*
 * Base plugin class that attaches particle effects to per-player data. Non-movement effects are
 * started as scheduled tasks whose ids are stored in PlayerData. Movement effects are added to the
 * data's list and registered as event listeners. removeEffectParticalPlayer undoes both for one
 * PlayerData.
 */
package dev.pridatec.utill;

import dev.pridatec.utill.data.PlayerData;
import dev.pridatec.utill.particle.effects.MovmentParticalEffect;
import dev.pridatec.utill.particle.effects.NonMomentPartialEffect;
import dev.pridatec.utill.particle.effects.PartialEffect;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class PridaTecPluginFactory extends JavaPlugin{

	/**
	 * Static, so one map is shared by every instance of every subclass. It is keyed by Player
	 * object.
	 */
	protected static HashMap<Player, PlayerData> PLAYER_DATA = new HashMap<>();	
	
	protected void startsTasks(JavaPlugin plugin) {
		
	}

	public void addParticalEffectPlayer(PartialEffect partialEffect) {
		if(partialEffect instanceof NonMomentPartialEffect) {
			NonMomentPartialEffect partialEffectConvert = 
					(NonMomentPartialEffect) partialEffect;
			// The value returned by runnable(this) is stored as a task id, which
			// removeEffectParticalPlayer later cancels through the scheduler.
			partialEffectConvert.getPlayerData().particalTasksRunByPlayer.add(partialEffectConvert.runnable(this));
		}
		
		if(partialEffect instanceof MovmentParticalEffect) {			
			MovmentParticalEffect partialEffectConvert = 
					(MovmentParticalEffect) partialEffect;
			partialEffectConvert.getPlayerData().movmentParticalEffects.add(partialEffectConvert);
			getServer().getPluginManager().registerEvents(partialEffectConvert, this);

		}
	}

	public void removeEffectParticalPlayer(PlayerData playerData) {
		// Cancels each stored scheduler task, then unregisters the movement effects and empties
		// both lists.
		for(int taskID : playerData.particalTasksRunByPlayer)	{
			Bukkit.getScheduler().cancelTask(taskID);
		}
		playerData.particalTasksRunByPlayer.clear();
		for(MovmentParticalEffect movmentParticalEffect : playerData.movmentParticalEffects) {
			HandlerList.unregisterAll(movmentParticalEffect);
		}
		playerData.movmentParticalEffects.clear();
	}
	
}
