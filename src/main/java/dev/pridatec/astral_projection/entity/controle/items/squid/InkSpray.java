/*
 * Builds a one-item black dye stack with one fixed lore line.
 */
package dev.pridatec.astral_projection.entity.controle.items.squid;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InkSpray {
    public ItemStack InkSpray() {
        final Material type = Material.BLACK_DYE;
        final ItemStack inkSpray = new ItemStack(type);
        final ItemMeta meta = inkSpray.getItemMeta();
        List<String> lore = new ArrayList<String>();
        lore.add("InkSpray");
        // setLore puts this one-entry list on the meta, and setItemMeta then stores the meta on
        // the stack.
        meta.setLore(lore);
        inkSpray.setItemMeta(meta);
        return inkSpray;
    }
}
