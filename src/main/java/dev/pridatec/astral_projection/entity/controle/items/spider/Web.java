/*
 * Builds a one-item cobweb stack with one fixed lore line.
 */
package dev.pridatec.astral_projection.entity.controle.items.spider;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Web {
    /**
     * Because of its return type this is a method, not a constructor; every call builds and
     * returns a new stack.
     */
    public ItemStack Web() {
        final Material type = Material.COBWEB;
        final ItemStack web = new ItemStack(type);
        final ItemMeta meta = web.getItemMeta();
        List<String> lore = new ArrayList<String>();
        lore.add("Web");
        meta.setLore(lore);
        web.setItemMeta(meta);
        return web;
    }
}
