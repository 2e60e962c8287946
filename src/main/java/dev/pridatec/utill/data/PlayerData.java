/*
 * Records a player's world, location and inventory contents at construction. It also holds lists
 * of task ids and movement particle effects that other code attaches to the player.
 */
package dev.pridatec.utill.data;

import dev.pridatec.utill.particle.effects.MovmentParticalEffect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_16_R2.NBTTagCompound;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerData {
    private Player player;
    private Location location;
    private World world;
    private ItemStack[] tempPlayerInventory;
    private NBTTagCompound playerNBT = new NBTTagCompound();

    /**
     * Integer ids, of the kind Task.runnable returns, for tasks tied to this player.
     */
    public List<Integer> tasksRunByPlayer = new ArrayList<Integer>();
    public List<Integer> particalTasksRunByPlayer = new ArrayList<Integer>();
    
    public List<MovmentParticalEffect> movmentParticalEffects = new ArrayList<>();

    public PlayerData(Player player) {
        this.player = player;
        world = player.getWorld();
        // Read once here; later changes to the inventory are not read back into this field.
        tempPlayerInventory = player.getInventory().getContents();
        // The location at construction time, which getOriginalLocation later returns unchanged.
        location = player.getLocation();
    }
    
    public final Player getPlayer() {
        return player;
    }

    public final Location getOriginalLocation() {
        return location;
    }

    public final ItemStack[] getTempPlayerInventory() {
        return tempPlayerInventory;
    }

}
