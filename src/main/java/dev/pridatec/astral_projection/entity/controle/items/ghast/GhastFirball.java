/*
 * Builds a new one-item fire charge stack with one fixed lore line.
 */
package dev.pridatec.astral_projection.entity.controle.items.ghast;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GhastFirball {
    /**
     * Because it declares a return type, this is an ordinary method, not a constructor, so callers
     * write new GhastFirball().GhastFirball().
     */
    public ItemStack GhastFirball() {
        final Material type = Material.FIRE_CHARGE;
        final ItemStack ghastFirball = new ItemStack(type);
        final ItemMeta meta = ghastFirball.getItemMeta();
        List<String> lore = new ArrayList<String>();
        lore.add("Shoot fireball");
        meta.setLore(lore);
        ghastFirball.setItemMeta(meta);
        return ghastFirball;
    }
}
