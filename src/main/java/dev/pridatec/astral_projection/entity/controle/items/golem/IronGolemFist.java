/*
 * Builds a one-item iron ingot stack with a single fixed lore line.
 */
package dev.pridatec.astral_projection.entity.controle.items.golem;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class IronGolemFist {
    /**
     * Each call returns a fresh stack of amount one, so IronGolemCooldown can set its amount to
     * the time left without touching any other stack.
     */
    public ItemStack IronGolemFist() {
        final Material type = Material.IRON_INGOT;
        final ItemStack ironGolemFist = new ItemStack(type);
        final ItemMeta meta = ironGolemFist.getItemMeta();
        List<String> lore = new ArrayList<String>();
        lore.add("IronGolemFist");
        meta.setLore(lore);
        ironGolemFist.setItemMeta(meta);
        return ironGolemFist;
    }
}
