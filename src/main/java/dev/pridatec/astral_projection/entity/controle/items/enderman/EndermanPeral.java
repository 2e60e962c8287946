/*
 * Builds a new one-item purple dye stack whose lore holds one fixed line, giving a dye marked
 * apart from a plain one.
 */
package dev.pridatec.astral_projection.entity.controle.items.enderman;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EndermanPeral {

    public ItemStack endermanPeral() {
        final Material type = Material.PURPLE_DYE;
        final ItemStack endermanPeral = new ItemStack(type);
        final ItemMeta meta = endermanPeral.getItemMeta();
        List<String> lore = new ArrayList<String>();
        lore.add("Teleport");
        meta.setLore(lore);
        // This write is what stores the lore on the stack; editing the meta alone leaves the stack
        // unchanged.
        endermanPeral.setItemMeta(meta);
        return endermanPeral;
    }
}
