/*
 * Builds a new feather with the lore line "Glide"; each call returns a separate stack.
 */
package dev.pridatec.astral_projection.entity.controle.items.chicken;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ChickenFall {
    /**
     * Declared with a return type, so despite matching the class name this is a plain instance
     * method rather than a constructor.
     */
    public ItemStack ChickenFall(){
        Material material = Material.FEATHER;
        ItemStack chickenFall = new ItemStack(material);
        ItemMeta meta = chickenFall.getItemMeta();


        List<String> lore = new ArrayList<String>();
        lore.add("Glide");


        meta.setLore(lore);


        chickenFall.setItemMeta(meta);

        return chickenFall;
    }
}
