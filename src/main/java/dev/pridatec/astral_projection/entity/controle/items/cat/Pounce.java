/*
 * Builds a new rabbit's foot whose single lore line reads "Time to Pounce".
 */
package dev.pridatec.astral_projection.entity.controle.items.cat;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Pounce {
    /**
     * It shares the class name but declares a return type, so it is an ordinary method called on
     * an instance, not a constructor.
     */
    public ItemStack Pounce(){
        Material material = Material. RABBIT_FOOT;
        ItemStack pounce = new ItemStack(material);
        ItemMeta meta = pounce.getItemMeta();


        List<String> lore = new ArrayList<String>();
        lore.add("Time to Pounce");


        meta.setLore(lore);


        pounce.setItemMeta(meta);

        return pounce;
    }
}
