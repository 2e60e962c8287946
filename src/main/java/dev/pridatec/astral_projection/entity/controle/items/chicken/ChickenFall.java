package dev.pridatec.astral_projection.entity.controle.items.chicken;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ChickenFall {
    /**
     * This has a return type, so it is a method that returns a new feather, not a constructor.
     */
    public ItemStack ChickenFall(){
        Material material = Material.FEATHER;
        ItemStack LeveaMobI = new ItemStack(material);
        ItemMeta meta = LeveaMobI.getItemMeta();


        List<String> lore = new ArrayList<String>();
        lore.add("Glide");


        meta.setLore(lore);


        LeveaMobI.setItemMeta(meta);

        return LeveaMobI;
    }
}
