// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** 36 storage slots (0-8 the hotbar), then boots, leggings, chestplate, helmet, and the off hand. */
public class CraftInventoryPlayer implements PlayerInventory {
    private final ItemStack[] items = new ItemStack[41];
    private int heldItemSlot;

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    /** Each item goes to the first empty storage slot; what does not fit is handed back. */
    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            // Each stack fills a whole empty slot; the server first tops up matching partial
            // stacks and splits amounts over the stack limit.
            int slot = Arrays.asList(items).subList(0, 36).indexOf(null);
            if (slot < 0) {
                leftover.put(i, stacks[i]);
            } else {
                setItem(slot, stacks[i]);
            }
        }
        return leftover;
    }

    @Override
    public ItemStack[] getContents() {
        return items.clone();
    }

    @Override
    public void setContents(ItemStack[] contents) {
        for (int i = 0; i < items.length; i++) {
            setItem(i, i < contents.length ? contents[i] : null);
        }
    }

    @Override
    public void clear() {
        Arrays.fill(items, null);
    }

    @Override
    public ItemStack[] getArmorContents() {
        return Arrays.copyOfRange(items, 36, 40);
    }

    @Override
    public void setArmorContents(ItemStack[] armor) {
        for (int i = 0; i < 4; i++) {
            setItem(36 + i, armor[i]);
        }
    }

    @Override
    public ItemStack getItemInMainHand() {
        return items[heldItemSlot] == null ? new ItemStack(Material.AIR) : items[heldItemSlot];
    }

    @Override
    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    @Override
    public void setHeldItemSlot(int slot) {
        // There is no 0 to 8 range check here; the server throws outside that range.
        heldItemSlot = slot;
    }
}
