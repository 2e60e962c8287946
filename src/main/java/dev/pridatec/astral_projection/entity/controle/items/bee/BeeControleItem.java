/*
 * Builds the bee control item: a new fermented spider eye whose lore is the single line "Sting
 * YOLO", returned as a separate stack on each call.
 */
package dev.pridatec.astral_projection.entity.controle.items.bee;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BeeControleItem {
    public ItemStack beeControleItem(){
        Material material = Material.FERMENTED_SPIDER_EYE;
        ItemStack beeControleItem = new ItemStack(material);
        ItemMeta meta = beeControleItem.getItemMeta();


        // Lore is the only mark set; the stack keeps its default name and a count of one.
        List<String> lore = new ArrayList<String>();
        lore.add("Sting YOLO");


        meta.setLore(lore);


        beeControleItem.setItemMeta(meta);

        return beeControleItem;
    }
}
