/*
 * Listens for consumed items and calls makeGhost with 100 for the player when the item's first
 * lore line matches the possession stick's first lore line.
 */
package dev.pridatec.astral_projection.events;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.customeitems.PotionOfPossession;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class PossessionEventlisteners implements Listener {

	AstralProjectionPlugin plugin;

	public PossessionEventlisteners(AstralProjectionPlugin plugin) {
		super();
		this.plugin = plugin;
	}

	@EventHandler
	public void playerConsumeEvent(PlayerItemConsumeEvent e) {
		Player p = e.getPlayer();
				
		// A fresh PotionOfPossession item is built for each event, and only its first lore line is
		// compared. The hasItemMeta and hasLore checks run first, so items without lore never
		// reach getLore.
		if(e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasLore() &&
		new PotionOfPossession().getPossessionStick().getItemMeta().getLore().get(0).equals(e.getItem().getItemMeta().getLore().get(0))) {
			if(p != null) {
				this.plugin.getPossessionManager().makeGhost(p, 100);
			}
		}
	}

}
