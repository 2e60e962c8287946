/*
 * Builds a new TNT item stack of one item whose lore is a single fixed line.
 */
package dev.pridatec.astral_projection.entity.controle.items.creeper;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CreeperTNT {
    public ItemStack CreeperTNTI() {
        final Material type = Material.TNT;
        final ItemStack creeperTNT = new ItemStack(type);
        final ItemMeta meta = creeperTNT.getItemMeta();
        List<String> lore = new ArrayList<String>();
        lore.add("bOOOOOOOOOOOOOOOOOOOM");
        // The meta is a copy, so the lore only reaches the stack once setItemMeta writes it back.
        meta.setLore(lore);
        creeperTNT.setItemMeta(meta);
        return creeperTNT;
    }
}
