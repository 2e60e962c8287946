// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R2.inventory.CraftMetaItem;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
    private Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** A copy of the meta; null for air. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return meta == null ? new CraftMetaItem() : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    public boolean hasItemMeta() {
        // Only lore and enchantments count here; the real ItemStack counts any meta that differs
        // from empty, such as a display name.
        return meta != null && (meta.hasLore() || meta.hasEnchants());
    }

    public void addUnsafeEnchantment(Enchantment ench, int level) {
        ItemMeta itemMeta = getItemMeta();
        itemMeta.addEnchant(ench, level, true);
        setItemMeta(itemMeta);
    }

    public boolean containsEnchantment(Enchantment ench) {
        return meta != null && meta.hasEnchant(ench);
    }

    /** The same material and the same meta; the amount does not count. */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && hasItemMeta() == stack.hasItemMeta()
                && (!hasItemMeta() || meta.equals(stack.meta));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemStack && isSimilar((ItemStack) obj) && amount == ((ItemStack) obj).amount;
    }

    @Override
    public int hashCode() {
        // The meta is left out of the hash here, while the real class also mixes in the meta's
        // hash when there is one.
        return Objects.hash(type, amount);
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.setItemMeta(meta);
        return copy;
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + " x " + amount + (meta == null ? "" : ", " + meta) + "}";
    }
}
