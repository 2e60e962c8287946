/*
 * Goal for the Hoglin that keeps steering it to its stored location and watches the brain's
 * nearest-repellent memory; once such a block is near it flags the player's ghost data for mob
 * take over and adds the player to the plugin's mobTakeOver tracker with a value of 30. It claims
 * the MOVE control and is always allowed to start.
 */
package dev.pridatec.astral_projection.entity.behaviour;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import java.util.EnumSet;
import java.util.Optional;

import net.minecraft.server.v1_16_R2.BlockPosition;
import net.minecraft.server.v1_16_R2.MemoryModuleType;
import net.minecraft.server.v1_16_R2.PathfinderGoal;

import org.bukkit.entity.Player;

public class PathFinderGoalRunFromBlock extends PathfinderGoal {

    private final Hoglin entity;
    private final Player player;
    private final AstralProjectionPlugin plugin;

    public PathFinderGoalRunFromBlock(Hoglin entity, Player player, AstralProjectionPlugin plugin) {
        this.entity = entity;
        this.player = player;
        this.plugin = plugin;
        // Claiming MOVE keeps goals that also need MOVE from running beside this one.
        this.a(EnumSet.of(PathfinderGoal.Type.MOVE));

    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    // moves towards the stored location; when a repellent block is within range the mob take over starts
    @Override
    public void e(){
        try {
            entity.getNavigation().a(entity.location.getX(),entity.location.getY(),entity.location.getZ(), 1);
            entity.getControllerMove().a(entity.location.getX(),entity.location.getY(),entity.location.getZ(),1);
            Optional<BlockPosition> nearestRepellent = entity.getBehaviorController().getMemory(MemoryModuleType.NEAREST_REPELLENT);
            if (nearestRepellent.isPresent()){
                // The squared distance is compared with 8, so the repellent counts once it is
                // within the square root of 8, about 2.83 blocks.
                double distanceSquared = nearestRepellent.get().distanceSquared(entity.getPositionVector().x, entity.getPositionVector().y, entity.getPositionVector().z, true);
                if ( distanceSquared <= 8){
                    this.entity.goalSelector.a(0,this);
                    // Checking the tracker first means repeated ticks near the same repellent add
                    // the player only once.
                    if (!plugin.mobTakeOver.containsPlayer(player.getUniqueId())) {
                        AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobTakeOver = true;
                        plugin.mobTakeOver.addPlayer(player.getUniqueId(), 30);
                    }
                }
            }
            this.entity.goalSelector.a(0,this);
        }catch (NullPointerException e){
            // Any NullPointerException, such as from a missing ghostData entry, prints a note and
            // the goal runs again next tick.
            System.out.print("NullPointerException Caught");
        }
    }

}
