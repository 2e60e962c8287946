/*
 * Builds the Potion of Possession: a plain potion with one lore line and the plugin's astral
 * projection enchantment at level 1, made new on each call.
 */
package dev.pridatec.astral_projection.customeitems;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The Potion of Possession item, marked with the astral projection enchantment.
 */
public class PotionOfPossession {
    /**
     * Shared by every call on this instance; it is cleared and refilled each time, so it holds one
     * line after any call.
     */
    public List<String> lore = new ArrayList<String>();

    public ItemStack getPossessionStick(){
        Material material = Material.POTION;
        ItemStack possessionStick = new ItemStack(material);
        ItemMeta meta = possessionStick.getItemMeta();
        lore.clear();
        lore.add("Potion of Possession");
        meta.setLore(lore);
        possessionStick.setItemMeta(meta);
        // addUnsafeEnchantment skips Bukkit's check that the enchantment fits the item, which a
        // potion would otherwise fail.
        possessionStick.addUnsafeEnchantment(AstralProjectionPlugin.getAstralProjection(),1);
        return possessionStick;
    }
}
