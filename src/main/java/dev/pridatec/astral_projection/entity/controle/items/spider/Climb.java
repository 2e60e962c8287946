/*
 * Builds a one-item ladder stack with a single fixed lore line.
 */
package dev.pridatec.astral_projection.entity.controle.items.spider;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Climb {
    public ItemStack Climb() {
        final Material type = Material.LADDER;
        final ItemStack climb = new ItemStack(type);
        // The meta fetched here is edited and then written back with setItemMeta; without that
        // write the lore would be lost.
        final ItemMeta meta = climb.getItemMeta();
        List<String> lore = new ArrayList<String>();
        lore.add("climb");
        meta.setLore(lore);
        climb.setItemMeta(meta);
        return climb;
    }
}
