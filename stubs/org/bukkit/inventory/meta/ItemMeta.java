// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta extends Cloneable {
    boolean hasLore();

    List<String> getLore();

    void setLore(List<String> lore);

    boolean hasEnchants();

    boolean hasEnchant(Enchantment ench);

    int getEnchantLevel(Enchantment ench);

    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    ItemMeta clone();
}
