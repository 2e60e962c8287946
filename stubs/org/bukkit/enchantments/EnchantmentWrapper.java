// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.enchantments;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

/**
 * Returns fixed values for every key, including a maximum level of 3; Spigot's wrapper asks the
 * registered enchantment.
 */
public class EnchantmentWrapper extends Enchantment {
    public EnchantmentWrapper(String name) {
        super(NamespacedKey.minecraft(name));
    }

    @Override
    public String getName() {
        return getKey().getKey().toUpperCase();
    }

    @Override
    public int getMaxLevel() {
        return 3;
    }

    @Override
    public int getStartLevel() {
        return 1;
    }

    @Override
    public EnchantmentTarget getItemTarget() {
        return EnchantmentTarget.ALL;
    }

    @Override
    public boolean isTreasure() {
        return false;
    }

    @Override
    public boolean isCursed() {
        return false;
    }

    @Override
    public boolean conflictsWith(Enchantment other) {
        return false;
    }

    @Override
    public boolean canEnchantItem(ItemStack item) {
        return true;
    }
}
