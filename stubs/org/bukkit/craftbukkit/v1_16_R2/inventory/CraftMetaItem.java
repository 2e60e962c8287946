// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftMetaItem implements ItemMeta {
    private List<String> lore;
    private Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    @Override
    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<>(lore);
    }

    @Override
    public boolean hasEnchants() {
        return !enchantments.isEmpty();
    }

    @Override
    public boolean hasEnchant(Enchantment ench) {
        return enchantments.containsKey(ench);
    }

    @Override
    public int getEnchantLevel(Enchantment ench) {
        return enchantments.getOrDefault(ench, 0);
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (!ignoreLevelRestriction && (level < ench.getStartLevel() || level > ench.getMaxLevel())) {
            return false;
        }
        return !Objects.equals(enchantments.put(ench, level), level);
    }

    @Override
    public CraftMetaItem clone() {
        CraftMetaItem copy = new CraftMetaItem();
        copy.setLore(lore);
        copy.enchantments = new LinkedHashMap<>(enchantments);
        return copy;
    }

    /**
     * Only lore and enchantments count toward equality here; CraftBukkit's meta also compares the
     * display name and the item's other metadata.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof CraftMetaItem && Objects.equals(lore, ((CraftMetaItem) obj).lore)
                && enchantments.equals(((CraftMetaItem) obj).enchantments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lore, enchantments);
    }

    @Override
    public String toString() {
        // Prints only the lore and the enchantment keys, without levels; CraftBukkit prints the
        // serialized meta instead.
        return "lore=" + lore + ", enchants=" + enchantments.keySet();
    }
}
