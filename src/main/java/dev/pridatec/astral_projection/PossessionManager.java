/*
 * Turns players into spectating ghosts that can possess nearby mobs, and uses Bukkit events to
 * keep each possessed mob, its player and the ghost records in step. All state lives in the static
 * AstralProjectionPlugin.ghostData map, keyed by player UUID. makeGhost adds an entry, unMakeGhost
 * removes it, and every handler looks the player up there first. A ghost that walks into a mob
 * calls possessMob. From then on, move events make the mob follow the player and damage events
 * mirror its health. A lethal hit, switching away from the leave item, or quitting ends the
 * possession through unpossessMob, which must run while the map entry still exists.
 */
package dev.pridatec.astral_projection;

import dev.pridatec.astral_projection.customeitems.LeveaMob;
import dev.pridatec.astral_projection.data.GhostPlayerData;
import dev.pridatec.astral_projection.entity.profiles.nether.HoglinProfile;
import dev.pridatec.astral_projection.packets.FakePossessionEntityManager;
import dev.pridatec.astral_projection.particals.DemonNonMomentPartialEffect;
import dev.pridatec.utill.npc.FakeEntiyMaker;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_16_R2.EntityLiving;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.attribute.Attribute;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A single instance serves as the event listener and as the API the plugin calls for ghost and
 * possession changes.
 */
public class PossessionManager implements Listener{
	
	/**
	 * Gives access to the plugin's timers, cooldowns, particle effects and profile manager; it is
	 * also passed as the owner to hidePlayer and showPlayer.
	 */
	AstralProjectionPlugin plugin;

	public PossessionManager(AstralProjectionPlugin plugin) {
		this.plugin= plugin;
		
	
	}
	
	/**
	 * Sends the entity hide, show, move and respawn updates that make the real mob look like the
	 * player's body.
	 */
	public FakePossessionEntityManager fakeEntityManager = new FakePossessionEntityManager();
	/**
	 * Builds the NPC that stands in for the ghost's body at its original spot.
	 */
	public FakeEntiyMaker fakeEntiyMaker = new FakeEntiyMaker();
	
	@EventHandler
	public void playerLogOff(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		
		if(!AstralProjectionPlugin.ghostData.isEmpty()) {
			if(AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId())) {
				plugin.removeEffectParticalPlayer(AstralProjectionPlugin.ghostData.get(player.getUniqueId()));
				unMakeGhost(player);
			}
		}
		
	}
	
	/**
	 * Handles two cases per move. A ghost that is not yet possessing grabs a mob it touches. A
	 * possessing ghost either drags its mob along or, in take-over mode, spectates it.
	 */
	@EventHandler
	
	public void moveEvent(PlayerMoveEvent event) {
		
		Player player = event.getPlayer();
		if(!AstralProjectionPlugin.ghostData.isEmpty()) {
			// Both flags must be false, so a ghost that is already possessing, or is flagged as in
			// possession cooldown, does not grab a second mob.
			if(AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId()) && AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isPossessingEntity == false && AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isInpossessionCDT ==false) {
				
				// Takes a 0.2 block margin around the player's box, so only mobs actually touching
				// the ghost are found. Only the first entity returned is considered.
				List<Entity> entitys = player.getNearbyEntities(0.2, 0.2, 0.2);
				if(!(entitys.size() == 0)) {
					if(entitys.get(0) != null && entitys.get(0) instanceof Mob && !(entitys.get(0) instanceof HumanEntity)) {
						possessMob(player, (Mob)entitys.get(0));
					}
				}
				
				
					
				}
		
			// This block runs after the possession attempt, so a mob grabbed above is synced
			// during the same move event.
			if(AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId())) {
				if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isPossessingEntity && !AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobTakeOver) {
					if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay != null) {
					fakeEntityManager.updateRealEntity(player,AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
					
					
					if(plugin.projrctileMobToggle.containsPlayer(player.getUniqueId())) {
					fakeEntityManager.updateFakeEntity(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).standInMob);
					}
					}
				}
				
				// In take-over mode the mob moves on its own and the player only watches it.
				if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isPossessingEntity && AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobTakeOver) {
					mobTakeOver(player);
				}
			
					
				}
			
			
		}
	
		
	

	}
	
	/**
	 * Called on every move while take-over is on. The spectator target is set only when it differs
	 * from the mob, so it is not reassigned on each move.
	 */
	public void mobTakeOver(Player player) {
		// The real mob was hidden from this player in possessMob, so it is shown again unless
		// canSeeMob is already true.
		if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).canSeeMob==false) {
		fakeEntityManager.unhideRealEntity(player, AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
		}
		
		 player.setGameMode(GameMode.SPECTATOR);
		 if(!(player.getSpectatorTarget() == AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay)){
			 player.setSpectatorTarget(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
		 }
		
		
	}
	
	/**
	 * Undoes mobTakeOver. The player returns to survival and the real mob is hidden from the
	 * player again, so moveEvent resumes dragging it.
	 */
	public void giveBackControil(Player player) {
		player.setGameMode(GameMode.SURVIVAL);
		AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobTakeOver =false;
		fakeEntityManager.hideRealEntity(player, AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
		
	}
	
	/**
	 * Straight-line distance in blocks. For example, (0,0,0) and (3,4,0) give sqrt(9+16+0) = 5.
	 */
	private double distance(Location l1, Location l2) {
		return Math.sqrt(Math.pow(l1.getX() - l2.getX(), 2) + Math.pow(l1.getY() - l2.getY(), 2) + Math.pow(l1.getZ() - l2.getZ(), 2));
	}
	

	
	/**
	 * When a possessing player hits a Monster, that monster is retargeted onto the possessed mob,
	 * so the fight lands on the body rather than on the hidden player.
	 */
	@EventHandler
	public void entityDamageByEntityEvent(EntityDamageByEntityEvent event) {
		if(!AstralProjectionPlugin.ghostData.isEmpty()) {
			for(UUID uuid : AstralProjectionPlugin.ghostData.keySet()) {
				if(AstralProjectionPlugin.ghostData.get(uuid).mobInPlay != null) {
					// The player and the damager are compared by reference, which works because
					// Bukkit hands out the same Player object for an online player.
					if((Bukkit.getServer().getPlayer(uuid)) == (event.getDamager()) && event.getEntity() instanceof Monster) {
						Monster entity = (Monster) event.getEntity();
						entity.setTarget(AstralProjectionPlugin.ghostData.get(uuid).mobInPlay);
						
					}
				}
			}
		}
		
	}
	
	/**
	 * Applies only to the mob that some ghost currently possesses. Every ghost entry is scanned,
	 * so the check costs one pass over the map per damage event.
	 */
	@EventHandler
	public void entityDamageEvent(EntityDamageEvent event){
		if(!AstralProjectionPlugin.ghostData.isEmpty()) {
			for(UUID uuid : AstralProjectionPlugin.ghostData.keySet()) {
				if(AstralProjectionPlugin.ghostData.get(uuid).mobInPlay != null) {
					if(AstralProjectionPlugin.ghostData.get(uuid).mobInPlay == event.getEntity()) {
						LivingEntity entity = (LivingEntity) event.getEntity();
						
						Player player = Bukkit.getServer().getPlayer(uuid);
						
						// Suffocation and fall damage are cancelled, because the mob is being
						// pushed to the player's position and would otherwise take these from the
						// movement itself.
						if(event.getCause() == EntityDamageEvent.DamageCause.SUFFOCATION) {
							event.setCancelled(true);
						}
						if(event.getCause() == EntityDamageEvent.DamageCause.FALL) {
							event.setCancelled(true);
						}
						// The mob's health is read before this hit is applied, so the player's
						// health lags one hit behind the mob's.
						player.setHealth(AstralProjectionPlugin.ghostData.get(uuid).mobInPlay.getHealth());
						
						// On a killing hit, didRealMobDie is set before unpossessMob so that the
						// dead mob is neither unhidden nor swapped back. The hit itself is
						// cancelled, and the mob that took it is zeroed directly, since
						// unpossessMob clears mobInPlay.
						if(entity.getHealth() - event.getFinalDamage() <=0) {
							
							AstralProjectionPlugin.ghostData.get(uuid).didRealMobDie=true;
							unpossessMob(player);
							entity.setHealth(0d);
							event.setCancelled(true);
						}	
						
					}
				}
			}
		}
	}
	
	/**
	 * Ghosts cannot move items in any inventory, whether or not they are possessing.
	 */
	@EventHandler
	public void inventoryClickEvent(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		if(!AstralProjectionPlugin.ghostData.isEmpty() && AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId())) {
			event.setCancelled(true);
		}
	}
	
	/**
	 * Stops a ghost from dropping items, including the leave item placed in slot 8.
	 */
	@EventHandler
	public void PlayerDropItemEvent(PlayerDropItemEvent event) {
		Player player = event.getPlayer();
		if(!AstralProjectionPlugin.ghostData.isEmpty() && AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId())) {
			event.setCancelled(true);
		}
	}
	
	/**
	 * Switching hotbar slots while the main hand holds the leave item ends the possession. The
	 * item is matched with isSimilar against a freshly built LeveaMob item, so the stack size does
	 * not matter.
	 */
	@EventHandler
	public void HeldEvent(PlayerItemHeldEvent event) {
		Player player = event.getPlayer();
		ItemStack mainhand = player.getInventory().getItemInMainHand();
		if(AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId()) && mainhand !=null && AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isPossessingEntity && (mainhand.isSimilar((new LeveaMob()).LeveaMobI()))) {
			unpossessMob(player);
		}
	}
	
	/**
	 * Every joining player is queued in waitForPlayerToLoadWorld with a value of 1, whether or not
	 * they are a ghost.
	 */
	@EventHandler
	public void playerLoginHideGhost(PlayerLoginEvent event) {
		
		Player player = event.getPlayer();
		plugin.waitForPlayerToLoadWorld.addPlayer(player.getUniqueId(), 1);
		
		
	}
	
	/**
	 * Re-sends the hide for the possessed mob after a teleport, so the player does not see the
	 * body they are driving.
	 */
	@EventHandler
	public void hideTeleportedMobs(PlayerTeleportEvent event) {
		Player player = event.getPlayer();
		if(AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId())) {
			if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay != null) {
			fakeEntityManager.hideRealEntity(player, AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
			}
		}
		
	}
	
	/**
	 * time is handed to ghostTimer as this ghost's duration.
	 */
	public void makeGhost(Player player, int time) {
		player.setGameMode(GameMode.SPECTATOR);
		// The record is created before the inventory is cleared. unMakeGhost later restores the
		// inventory from getTempPlayerInventory and teleports the player to getOriginalLocation.
		GhostPlayerData data =	new GhostPlayerData(player);
		
		player.setCanPickupItems(false);
		plugin.addParticalEffectPlayer(new DemonNonMomentPartialEffect(player,data));
		data.standInPlayer = fakeEntiyMaker.createNPC(player);
		// The NPC is stored in the record before the record is published, so any handler that
		// finds the entry also sees standInPlayer.
		AstralProjectionPlugin.ghostData.put(player.getUniqueId(),data);
		fakeEntityManager.spawnFakePlayer(data.standInPlayer);
		
		plugin.ghostTimer.addPlayer(player.getUniqueId() , time);
		AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isGhost = true;
		
		player.getInventory().clear();
	}
	
	/**
	 * Does nothing for players without a record. The order matters: unpossessMob and the later
	 * lookups need the entry, so it is removed last.
	 */
	public void unMakeGhost(Player player) {
		
		
		if(AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId())) {
			player.getInventory().clear();
			// Has no effect unless the ghost is possessing, because of the guard in unpossessMob.
			unpossessMob(player);
			player.setCanPickupItems(true);
			player.setGameMode(GameMode.SURVIVAL);
			player.getInventory().setContents(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).getTempPlayerInventory());
			player.updateInventory();
			player.teleport(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).getOriginalLocation());
			
			showPlayerFromAll(player);
			plugin.removeEffectParticalPlayer(AstralProjectionPlugin.ghostData.get(player.getUniqueId()));
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isGhost = true;
			player.setInvulnerable(false);
			
			fakeEntityManager.destroyFakeEntity(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).standInPlayer);
			AstralProjectionPlugin.ghostData.remove(player.getUniqueId());
		}
		
	}
	
	/**
	 * The ghost must have isGhost set and must not be in possessionCoolDown, which unpossessMob
	 * starts for 2 units.
	 */
	public void possessMob(Player player , LivingEntity livingEntity) {
		if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isGhost && !plugin.possessionCoolDown.containsPlayer(player.getUniqueId())) {
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay = livingEntity;
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobToRespawn = livingEntity;
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).didRealMobDie = false;
			player.getInventory().clear();
		
			plugin.getProfileManager().getMobProfile(player);
			
			// The rest of the setup runs only if mobInPlay is still set after the profile lookup.
			if(!(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay == null)) {
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isPossessingEntity = true;
			player.setInvulnerable(true);
			// The player's maximum health is copied from the mob, so a mob with a maximum of 10
			// gives the player a maximum of 10 and its current health.
			player.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(livingEntity.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
			player.setHealth(livingEntity.getHealth());
			player.getInventory().setItem(8, (new LeveaMob()).LeveaMobI());
			// Keeps the NMS handle of the original mob, which moveEvent passes to
			// updateFakeEntity.
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).standInMob = (EntityLiving) ((CraftEntity) livingEntity).getHandle();
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.setCollidable(true);
			
			

			player.setGameMode(GameMode.SURVIVAL);
			
			
			
			hidePlayerFromAll(player);
			// For a hoglin profile the real mob is despawned and replaced by the profile manager's
			// getSmartHog mob, respawned at the player. mobToRespawn still holds the original.
			if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).entityProfile instanceof HoglinProfile) {
			fakeEntityManager.despawnRealEntity(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay =plugin.getProfileManager().getSmartHog(player);
			fakeEntityManager.respawnAtPlayerRealEntity(player, AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
			
			}
			
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.setAI(false);
			if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).hascustomeAIStandIn) {
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.setAI(true);
			
			}

			
			fakeEntityManager.hideRealEntity(player, AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
			
			}
		
		}
		
	}
	
	/**
	 * Only acts while the player is a possessing ghost. It leaves the player a spectator ghost
	 * with maximum health reset to 20 and a possession cooldown.
	 */
	public void unpossessMob(Player player) {
		
		if(!AstralProjectionPlugin.ghostData.isEmpty()) {
		if(AstralProjectionPlugin.ghostData.containsKey(player.getUniqueId()) && AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isGhost && AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isPossessingEntity) {
			// Read before endOfUse, which clears it for the next possession.
			boolean hadCustomeAIStandIn = AstralProjectionPlugin.ghostData.get(player.getUniqueId()).hascustomeAIStandIn;
			// The profile is given its endOfUse call before the inventory and state are reset.
			if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).entityProfile != null) {
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).entityProfile.endOfUse(player);
			}
			player.getInventory().clear();
			player.setCanPickupItems(false);
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.setCollidable(true);
			
			player.setInvulnerable(false);
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).isPossessingEntity = false;
			
			
			// A mob that died is neither shown again nor swapped back.
			if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).didRealMobDie == false) {
			fakeEntityManager.unhideRealEntity(player, AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
			}
			player.setGameMode(GameMode.SPECTATOR);
			player.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(20d);
			player.setHealth(20d);
			
			player.getInventory().clear();
			
			plugin.possessionCoolDown.addPlayer(player.getUniqueId(), 2);
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay.setAI(true);
			if(hadCustomeAIStandIn) {
				if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).didRealMobDie == false) {
				fakeEntityManager.despawnRealEntity(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
				AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay = AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobToRespawn;
				fakeEntityManager.respawnAtPlayerRealEntity(player, AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
				
				}
				
			}
			
			// Both references are cleared, so later damage and move events no longer match this
			// mob.
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay = null;
			AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobToRespawn = null;
		
			
		
			
						
		}
	}
}
	
	/**
	 * Used when a possession begins, so other players see only the mob and not the player body
	 * steering it.
	 */
	private void hidePlayerFromAll(Player player) {
		for(Player player2 : Bukkit.getOnlinePlayers()) {
			player2.hidePlayer(plugin, player);
		}
	}
	
	/**
	 * Reverses hidePlayerFromAll for every player who is online when unMakeGhost runs.
	 */
	private void showPlayerFromAll(Player player) {
		for(Player player2 : Bukkit.getOnlinePlayers()) {
			player2.showPlayer(plugin, player);
		}
	}
	
}
