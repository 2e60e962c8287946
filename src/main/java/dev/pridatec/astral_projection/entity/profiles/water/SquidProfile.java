/*
 * Squid possession profile built on the water profile. Construction puts the ink spray item in
 * hotbar slot 0, and end of use removes two potion effects after the parent's cleanup.
 */
package dev.pridatec.astral_projection.entity.profiles.water;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.squid.InkSpray;
import dev.pridatec.astral_projection.entity.cooldowns.squid.InkSprayCooldown;
import dev.pridatec.utill.entity.profile.EntityWaterProfile;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class SquidProfile extends EntityWaterProfile {

	public SquidProfile(Player player, AstralProjectionPlugin plugin, InkSprayCooldown inkSprayCooldown) {
		super(player, plugin, inkSprayCooldown);
		// Slot 0 is the first hotbar slot, so any item already there is replaced.
		player.getInventory().setItem(0, new InkSpray().InkSpray());
	}

	@Override
	protected void addMobAttributes(Player player, LivingEntity livingEntity) {
		super.addMobAttributes(player, livingEntity);

	}

	@Override
	protected void removeMobAttributes(Player player) {
		super.removeMobAttributes(player);

	}

	@Override
	public void endOfUse(Player player) {
		super.endOfUse(player);
		// Dolphin's grace and slowness are removed after super.endOfUse, whatever gave them.
		player.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
		player.removePotionEffect(PotionEffectType.SLOW);

	}

}
