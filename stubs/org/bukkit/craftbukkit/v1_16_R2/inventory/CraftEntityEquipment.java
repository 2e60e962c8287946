// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

/**
 * Holds the hand item itself, unlike CraftBukkit, which reads the entity.
 */
public class CraftEntityEquipment implements EntityEquipment {
    private ItemStack mainHand;

    @Override
    public ItemStack getItemInMainHand() {
        return mainHand == null ? new ItemStack(Material.AIR) : mainHand.clone();
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        mainHand = item == null ? null : item.clone();
    }
}
