/*
 * Profile for a water mob. The two-argument constructor grants conduit power and puts leather
 * boots with Depth Strider 1000 in the boots slot. endOfUse removes the conduit power effect after
 * the parent cleanup. The other constructors only pass through to the parent and add neither the
 * effect nor the boots.
 */
package dev.pridatec.utill.entity.profile;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EntityWaterProfile extends EntityMoverProfile {

    public EntityWaterProfile(Player player, AstralProjectionPlugin plugin) {
        super(player, plugin);
        // The parent constructor already called this hook once; the override only defers to
        // EntityMoverProfile's empty hook, so neither call changes the player.
        addMobAttributes(player,AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
        // Amplifier 1 is level II; 200000 ticks is 10000 seconds at 20 ticks per second.
        PotionEffect potionData = new PotionEffect(PotionEffectType.CONDUIT_POWER, 200000, 1);
        player.addPotionEffect(potionData);
        ItemStack fins = new ItemStack(Material.LEATHER_BOOTS);
        ItemMeta meta = fins.getItemMeta();
        // The true flag lets the level go past Depth Strider's normal maximum.
        meta.addEnchant(Enchantment.DEPTH_STRIDER, 1000, true);
        fins.setItemMeta(meta);
        // setArmorContents takes boots, leggings, chestplate and helmet in that order, so the fins
        // go on the feet and the other three slots are emptied.
        ItemStack[] armor = { fins, null, null, null };
        player.getInventory().setArmorContents(armor);
    }

    @Override
    protected void addMobAttributes(Player player, LivingEntity livingEntity) {
        super.addMobAttributes(player, livingEntity);
    }

    public EntityWaterProfile(Player player, AstralProjectionPlugin plugin, CoolDownTimer coolDownTimer) {
        super(player, plugin, coolDownTimer);
    }



    public EntityWaterProfile(Player player, AstralProjectionPlugin plugin, LivingEntity entity) {
        super(player, plugin, entity);

    }

    public EntityWaterProfile(Player player, AstralProjectionPlugin plugin, LivingEntity entity,
            CoolDownTimer coolDownTimer) {
        super(player, plugin, entity, coolDownTimer);

    }

    @Override
    public void endOfUse(Player player) {
        super.endOfUse(player);
        player.removePotionEffect(PotionEffectType.CONDUIT_POWER);

    }

}
