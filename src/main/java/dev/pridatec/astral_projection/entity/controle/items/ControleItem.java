/*
 * Constructor builds an item stack of the given material with the given name as its only lore
 * line, written back through the stack's ItemMeta.
 */
package dev.pridatec.astral_projection.entity.controle.items;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ControleItem {

    public ControleItem(Material material, String name){
        ItemStack controleItem = new ItemStack(material);
        ItemMeta meta = controleItem.getItemMeta();

        List<String> lore = new ArrayList<String>();
        lore.add(name);

        meta.setLore(lore);

        controleItem.setItemMeta(meta);
    }
}
