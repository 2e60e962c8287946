/*
 * Spider abilities. While possessing a spider or cave spider and holding the climb item, each
 * player move checks for a block within half a block ahead. If one is found, the player is pushed
 * up it, with a forward hop at the top. The climb handler stores the hit block's location in the
 * loc field, which the listener instance shares across all players and overwrites on each
 * qualifying move. The web item only starts a cooldown.
 */
package dev.pridatec.astral_projection.entity.listeners;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.controle.items.spider.Climb;
import dev.pridatec.astral_projection.entity.controle.items.spider.Web;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class SpiderListener extends EntityListenerManager {
    /**
     * Last block location hit by the climb ray trace; it is read only within the same SpiderClimb
     * call that sets it.
     */
    Location loc;

    public SpiderListener(AstralProjectionPlugin plugin) {
        super(plugin);
    }


    @EventHandler
    public void SpiderClimb(PlayerMoveEvent event){
        Player player  = event.getPlayer();
        ItemStack mainHand = player.getInventory().getItemInMainHand();
        // Players with no ghostData entry or no possessed mob are dropped before the type checks,
        // which keeps the mob lookups below from dereferencing null.
        if(!(AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId()))|| AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay == null ){
            return;
        }
        if (AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.getType() == EntityType.SPIDER || AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.getType() == EntityType.CAVE_SPIDER){
            // The held item must carry lore for the first-line comparison with a fresh Climb item.
            if (!(AstralProjectionPlugin.ghostData.isEmpty())&&(mainHand != null) && mainHand.hasItemMeta() && mainHand.getItemMeta().hasLore()) {

                if (new Climb().Climb().getItemMeta().getLore().get(0).equals(mainHand.getItemMeta().getLore().get(0))) {
                    // rayTraceBlocks(.5) traces half a block along the view direction, so climbing
                    // starts only when the player is right against a block. A null result means
                    // nothing was hit.
                    if ((AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId())) && (player.rayTraceBlocks(.5) != null)) {

                        // A block location has whole-number coordinates, so the int casts below
                        // select exactly the hit block and the block above it.
                        loc = player.rayTraceBlocks(.5).getHitBlock().getLocation();
                        boolean isFacingInPlaneXZ = true;
                        BlockFace facing = BlockFace.EAST;
                        // climbSpeed is the vertical velocity while climbing. speedAtTopUp and
                        // speedAtTopFarward form the hop applied when the block above the hit
                        // block is air.
                        double climbSpeed = .1;
                        double speedAtTopUp = .5;
                        double speedAtTopFarward = .5;
                        // Each horizontal case sets an upward velocity of 0.1 against a non-air
                        // block. It replaces that with a hop along the facing axis when the block
                        // above is air. For example, facing east at a solid block (10,64,5) with
                        // air at (10,65,5) gives velocity (0.5, 0.5, 0).
                        switch (player.getFacing()) {
                            case SOUTH:
                                if (player.getWorld().getBlockAt((int) loc.getX(), (int) loc.getY(), (int) loc.getZ()).getType() != Material.AIR){
                                    player.setVelocity(new Vector(0,climbSpeed,0));
                                    if (player.getWorld().getBlockAt((int) loc.getX(), (int) loc.getY()+1, (int) loc.getZ()).getType() == Material.AIR){
                                        // South is the positive Z direction, so the hop moves
                                        // toward +Z.
                                        player.setVelocity(new Vector(0,speedAtTopUp,speedAtTopFarward));
                                    }
                                }
                                break;


                            case NORTH:
                                isFacingInPlaneXZ = true;
                                if (player.getWorld().getBlockAt((int) loc.getX(), (int) loc.getY(), (int) loc.getZ()).getType() != Material.AIR) {
                                    player.setVelocity(new Vector(0, climbSpeed, 0));
                                    if (player.getWorld().getBlockAt((int) loc.getX(), (int) loc.getY()+1, (int) loc.getZ()).getType() == Material.AIR ) {
                                        // North hops toward -Z.
                                        player.setVelocity(new Vector(0, speedAtTopUp, -speedAtTopFarward));
                                    }
                                }
                                break;


                            case EAST:
                                isFacingInPlaneXZ = true;
                                if (player.getWorld().getBlockAt((int) loc.getX(), (int) loc.getY(), (int) loc.getZ()).getType() != Material.AIR) {
                                    player.setVelocity(new Vector(0, climbSpeed, 0));
                                    if (player.getWorld().getBlockAt((int) loc.getX(), (int) loc.getY()+1, (int) loc.getZ()).getType() == Material.AIR ) {
                                        player.setVelocity(new Vector(speedAtTopFarward, speedAtTopUp, 0));
                                    }
                                }
                                break;

                            case WEST:
                                if (player.getWorld().getBlockAt((int) loc.getX(), (int) loc.getY(), (int) loc.getZ()).getType() != Material.AIR){
                                    player.setVelocity(new Vector(0,climbSpeed,0));
                                    if (player.getWorld().getBlockAt((int) loc.getX(), (int) loc.getY()+1, (int) loc.getZ()).getType() == Material.AIR ){
                                        // West hops toward -X.
                                        player.setVelocity(new Vector(-speedAtTopFarward,speedAtTopUp,0));
                                    }
                                }
                                break;


                            // Vertical facings leave the velocity unchanged.
                            case UP:
                                isFacingInPlaneXZ = false;
                                break;
                            case DOWN:
                                isFacingInPlaneXZ = false;
                                break;
                            default: {

                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void controleItems(PlayerInteractEvent event, UUID uuid) {
        // Uses the event's player directly. The web item, matched by first lore line, only starts
        // a cooldown of 5 when none is running.
        Player player = event.getPlayer();
        ItemStack mainHand = player.getInventory().getItemInMainHand();
        if (mainHand.hasItemMeta() && mainHand.getItemMeta().hasLore() && new Web().Web().getItemMeta().getLore().get(0).equals(mainHand.getItemMeta().getLore().get(0))) {
            if (!plugin.webCooldown.containsPlayer(uuid)) {
                plugin.webCooldown.addPlayer(uuid, 5);
            }
        }
    }

    @Override
    public void weaponItems(EntityInteractEvent event, UUID uuid) {
    }





}
