/*
 * Builds a one-item bone meal stack with one fixed lore line.
 */
package dev.pridatec.astral_projection.entity.controle.items.pig;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PigPoop {
    /**
     * It declares a return type, so this is an ordinary method despite sharing the class name;
     * PigPoopCooldown calls it to refill hotbar slot 0.
     */
    public ItemStack PigPoop() {
        final Material type = Material.BONE_MEAL;
        final ItemStack pigPoop = new ItemStack(type);
        final ItemMeta meta = pigPoop.getItemMeta();
        List<String> lore = new ArrayList<String>();
        lore.add("POOP!");
        meta.setLore(lore);
        pigPoop.setItemMeta(meta);
        return pigPoop;
    }
}
