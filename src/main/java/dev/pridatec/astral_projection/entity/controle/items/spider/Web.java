package dev.pridatec.astral_projection.entity.controle.items.spider;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Web {
    /**
     * Returns a new one-item cobweb stack with the single lore line "Web", built fresh on each
     * call.
     */
    public ItemStack Web() {
        final Material type = Material.COBWEB;
        final ItemStack Web1 = new ItemStack(type);
        final ItemMeta meta = Web1.getItemMeta();
        List<String> lore = new ArrayList<String>();
        lore.add("Web");
        meta.setLore(lore);
        Web1.setItemMeta(meta);
        return Web1;
    }
}
