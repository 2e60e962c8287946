/*
 * Builds a new blaze rod carrying one lore line, "Give Em Hell", on each call.
 */
package dev.pridatec.astral_projection.entity.controle.items.blaze;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FireRod {
    public ItemStack fireRod(){
        Material material = Material.BLAZE_ROD;
        ItemStack fireRod = new ItemStack(material);
        ItemMeta meta = fireRod.getItemMeta();


        List<String> lore = new ArrayList<String>();
        lore.add("Give Em Hell");


        meta.setLore(lore);


        // setItemMeta has to follow setLore, since getItemMeta hands back a copy whose edits reach
        // the stack only when written back.
        fireRod.setItemMeta(meta);

        return fireRod;
    }
}
