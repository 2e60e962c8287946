/*
 * Builds a fresh milk bucket whose lore holds the single line "leave mob"; each call returns a new
 * stack.
 */
package dev.pridatec.astral_projection.customeitems;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LeveaMob {
    public ItemStack LeveaMobI(){
        Material material = Material. MILK_BUCKET;
        ItemStack leveaMob = new ItemStack(material);
        ItemMeta meta = leveaMob.getItemMeta();


        // The lore line is the only mark put on the item; no display name or enchantment is set.
        List<String> lore = new ArrayList<String>();
        lore.add("leave mob");


        meta.setLore(lore);


        leveaMob.setItemMeta(meta);

        return leveaMob;
    }
}
