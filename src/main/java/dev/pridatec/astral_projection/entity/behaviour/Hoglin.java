/*
 * Custom hoglin bound to one player: it spawns at the given location, gets the run-from-block goal
 * at top priority, is kept from zombifying, and on each tick is teleported onto the player until
 * that player's ghostData entry has mobTakeOver set.
 */
package dev.pridatec.astral_projection.entity.behaviour;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import java.util.UUID;

import net.minecraft.server.v1_16_R2.EntityHoglin;
import net.minecraft.server.v1_16_R2.EntityTypes;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.entity.Player;

public class Hoglin extends EntityHoglin {


    private int by;

    public UUID playerUUID;

    public final Player player;

    /**
     * Set once from the player's position at construction; the pathfinder goal walks toward this
     * stored point, not the player's live position.
     */
    public Location location;
    private AstralProjectionPlugin plugin;

    public Hoglin(Location loc, UUID uuid, AstralProjectionPlugin plugin) {
        super(EntityTypes.HOGLIN,((CraftWorld) loc.getWorld()).getHandle());
        this.playerUUID = uuid;
        this.plugin = plugin;

        setPosition(loc.getX(),loc.getY(),loc.getZ());
        // Bukkit.getPlayer returns null for a UUID with no online player, so the player must be
        // online when the hoglin is built or getLocation throws.
        location = Bukkit.getPlayer(playerUUID).getLocation();
        player = Bukkit.getPlayer(playerUUID);

        // register the run-from-block goal with the highest priority
        this.goalSelector.a(0, new PathFinderGoalRunFromBlock(this,player,plugin));
        // Without this flag a hoglin outside the Nether turns into a zoglin after a short time.
        this.setImmuneToZombification(true);
    }

    // ai updates: keep the hoglin on the player until the mob takes over
    @Override
    protected void mobTick() {
        super.mobTick();
        // A NullPointerException here, such as from a missing ghostData entry, is printed and the
        // tick carries on.
        try{
            if (!AstralProjectionPlugin.ghostData.get(playerUUID).mobTakeOver) {
                getBukkitEntity().teleport(player);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

}
