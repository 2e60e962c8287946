/*
 * Tests of the ghost lifecycle, run on the server that PluginTest starts for each test: a player
 * becomes a ghost by command or by drinking the potion, walks onto mobs to possess them, and
 * leaves by timer, quit, slot switch or the mob's death. Each test drives the plugin only through
 * commands, Bukkit events, player moves and server ticks. It then checks the player's game mode,
 * inventory and health, the static ghostData map keyed by player UUID, and the packets recorded on
 * each player's connection. PluginTest clears ghostData after every test, so no ghost carries over
 * between tests.
 */
package dev.pridatec.astral_projection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pridatec.astral_projection.data.GhostPlayerData;

import net.minecraft.server.v1_16_R2.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_16_R2.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntityLiving;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.attribute.Attribute;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mob;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class GhostTest extends PluginTest {

    /**
     * Looks up the player's ghost state; a player who is not a ghost gives null, as Map.get does
     * for a missing key, so member access on the result then throws a NullPointerException.
     */
    private GhostPlayerData data(CraftPlayer player) {
        return AstralProjectionPlugin.ghostData.get(player.getUniqueId());
    }

    @Test
    void drinkingThePotionMakesAGhostWithABodyForEveryone() {
        CraftPlayer steve = server.addPlayer("Steve");
        CraftPlayer alex = server.addPlayer("Alex");
        // The command puts the potion in slot 0, which the next line reads.
        alex.performCommand("get_possession_stick");
        ItemStack potion = alex.getInventory().getItem(0);

        // Firing the consume event directly plays the drink without any client input.
        server.getPluginManager().callEvent(new PlayerItemConsumeEvent(alex, potion));

        assertEquals(GameMode.SPECTATOR, alex.getGameMode());
        assertNull(alex.getInventory().getItem(0));
        // The emptied slot 0 is kept in the ghost's saved inventory, so its item can come back
        // when the ghost ends.
        assertEquals(potion, data(alex).getTempPlayerInventory()[0]);
        assertFalse(alex.getCanPickupItems());
        // The other player and Alex must each receive a player-info entry named Alex and a
        // named-entity spawn, which is the body left behind.
        for (CraftPlayer viewer : new CraftPlayer[] {steve, alex}) {
            assertTrue(viewer.getHandle().playerConnection.sentPackets.stream().anyMatch(packet -> packet instanceof PacketPlayOutPlayerInfo
                    && ((PacketPlayOutPlayerInfo) packet).players.get(0).getProfile().getName().equals("Alex")));
            assertTrue(viewer.getHandle().playerConnection.sentPackets.stream().anyMatch(packet -> packet instanceof PacketPlayOutNamedEntitySpawn));
        }
        // Cleared first so the check below sees only particles from the next tick, placed at the
        // ghost's own location.
        world.particles.clear();
        tick(1);
        assertTrue(world.particles.stream().anyMatch(p -> p.getKey() == Particle.PORTAL && p.getValue().equals(alex.getLocation())));
    }

    @Test
    void theGhostTimerEndsTheGhostAfterOneHundredSeconds() {
        CraftPlayer alex = server.addPlayer("Alex");
        alex.getInventory().setItem(0, new ItemStack(Material.BOW));
        // The start location is kept to check that ending the ghost brings the player back to it.
        Location start = alex.getLocation();
        alex.performCommand("becomeghost");
        // The body's entity id, needed afterwards to look for its destroy packet.
        int body = data(alex).standInPlayer.getId();
        alex.move(start.clone().add(10, 5, 0));

        // At 20 ticks a second, one hundred seconds are 2000 ticks: after 1990 the ghost must
        // still exist, and after 1990 + 20 = 2010 it must be gone.
        tick(1990);
        assertTrue(AstralProjectionPlugin.ghostData.containsKey(alex.getUniqueId()));
        tick(20);
        assertFalse(AstralProjectionPlugin.ghostData.containsKey(alex.getUniqueId()));
        // Ending restores survival mode, the bow saved from slot 0 and the start location, though
        // the ghost moved 10 blocks east and 5 up, and tells the player's client to destroy the
        // body.
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
        assertEquals(Material.BOW, alex.getInventory().getItem(0).getType());
        assertEquals(start, alex.getLocation());
        assertTrue(destroyed(alex, body));
    }

    @Test
    void aGhostsInventoryClicksAndDropsAreCancelled() {
        CraftPlayer alex = ghost("Alex");
        CraftPlayer steve = server.addPlayer("Steve");
        for (CraftPlayer player : new CraftPlayer[] {alex, steve}) {
            // An InventoryView whose getPlayer returns the player of this pass, so the click is
            // attributed to that player.
            InventoryClickEvent click = new InventoryClickEvent(new InventoryView() {
                @Override
                public HumanEntity getPlayer() {
                    return player;
                }
            }, InventoryType.SlotType.CONTAINER, 0, ClickType.LEFT, InventoryAction.PICKUP_ALL);
            PlayerDropItemEvent drop = new PlayerDropItemEvent(player, null);
            server.getPluginManager().callEvent(click);
            server.getPluginManager().callEvent(drop);
            // assertEquals(player == alex, ...) checks both ways at once: the ghost's click and
            // drop must be cancelled, and the same events from the ordinary player must not.
            assertEquals(player == alex, click.isCancelled());
            assertEquals(player == alex, drop.isCancelled());
        }
    }

    @Test
    void quittingUnghostsJoiningHidesGhostsAndTeleportsHideThePossessedMob() {
        CraftPlayer alex = ghost("Alex");
        CraftPlayer steve = server.addPlayer("Steve");
        // A non-ghost who joins and quits at once must not make a handler throw, as threw() checks
        // below.
        server.removePlayer(server.addPlayer("Sam"));
        assertTrue(steve.canSee(alex));
        // Steve still sees the ghost right after joining but no longer after 45 ticks, so hiding
        // from a newcomer is expected within that delay.
        tick(45);
        assertFalse(steve.canSee(alex));
        assertFalse(threw());

        LivingEntity cow = possess(alex, EntityType.COW);
        // Cleared so the destroy check below can only match a packet sent for the teleport.
        alex.getHandle().playerConnection.sentPackets.clear();
        alex.teleport(alex.getLocation().add(0, 10, 0));
        assertTrue(destroyed(alex, cow.getEntityId()));

        // Quitting while possessing ends the ghost: the entry leaves ghostData and the game mode
        // returns to survival.
        server.removePlayer(alex);
        assertFalse(AstralProjectionPlugin.ghostData.containsKey(alex.getUniqueId()));
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
    }

    @Test
    void touchingAMobPossessesItWithTheProfileOfItsType() {
        CraftPlayer steve = server.addPlayer("Steve");
        CraftPlayer alex = ghost("Alex");
        Location spot = alex.getLocation().add(2, 0, 0);
        Mob golem = spawn(EntityType.IRON_GOLEM, spot);
        // The golem gets 100 max health and 80 health so the player's copy of those values can be
        // told from the player's default of 20.
        golem.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(100);
        golem.setHealth(80);
        alex.move(spot);

        // Possession fills the hotbar by mob type: an iron ingot in slot 0 for the golem, TNT for
        // the creeper below, and in slot 8 a milk bucket whose first lore line is "leave mob".
        assertEquals(Material.IRON_INGOT, alex.getInventory().getItem(0).getType());
        assertEquals(new ItemStack(Material.MILK_BUCKET).getType(), alex.getInventory().getItem(8).getType());
        assertEquals("leave mob", alex.getInventory().getItem(8).getItemMeta().getLore().get(0));
        assertEquals(100, alex.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
        assertEquals(80, alex.getHealth());
        // While possessing, the player is in survival but invulnerable and hidden from Steve. The
        // golem is destroyed on Alex's client and has its AI off.
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
        assertTrue(alex.isInvulnerable());
        assertFalse(steve.canSee(alex));
        assertTrue(destroyed(alex, golem.getEntityId()));
        assertFalse(golem.hasAI());
        // The golem then follows a player move to the same location.
        alex.move(spot.clone().add(3, 1, 4));
        assertEquals(alex.getLocation(), golem.getLocation());

        CraftPlayer sam = ghost("Sam");
        Location other = sam.getLocation().add(-2, 0, 0);
        spawn(EntityType.CREEPER, other);
        sam.move(other);
        assertEquals(Material.TNT, sam.getInventory().getItem(0).getType());
        // A creeper's default of 20 health is copied too, so Sam's health stays 20.
        assertEquals(20, sam.getHealth());
    }

    @Test
    void switchingAwayFromTheMilkBucketLeavesTheMobWithACooldown() {
        CraftPlayer alex = ghost("Alex");
        Mob golem = spawn(EntityType.IRON_GOLEM, alex.getLocation().add(2, 0, 0));
        golem.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(100);
        alex.move(golem.getLocation());
        // Sam possesses a zombie, then quits after 45 ticks, so a second possession ended by
        // quitting is in play when Alex leaves the golem.
        CraftPlayer sam = ghost("Sam");
        Location away = sam.getLocation().add(-5, 0, 0);
        spawn(EntityType.ZOMBIE, away);
        sam.move(away);
        tick(45);
        server.removePlayer(sam);
        // Slot 8 holds the milk bucket; switchSlot fires the held-item event from 8 to 0, which is
        // moving away from it.
        alex.getInventory().setHeldItemSlot(8);
        alex.getHandle().playerConnection.sentPackets.clear();

        switchSlot(alex, 0);

        // Leaving returns Alex to a spectating ghost with health and max health back at 20. It
        // turns the golem's AI back on and sends Alex a living-entity spawn for the golem so it
        // shows again.
        assertFalse(data(alex).isPossessingEntity);
        assertEquals(GameMode.SPECTATOR, alex.getGameMode());
        assertEquals(20, alex.getHealth());
        assertEquals(20, alex.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
        assertTrue(golem.hasAI());
        assertTrue(alex.getHandle().playerConnection.sentPackets.stream().anyMatch(packet -> packet instanceof PacketPlayOutSpawnEntityLiving
                && ((PacketPlayOutSpawnEntityLiving) packet).entityId == golem.getEntityId()));

        Location next = alex.getLocation().add(0, 0, 3);
        LivingEntity cow = spawn(EntityType.COW, next);
        // Walking onto a cow right away does not possess it, while the same move 61 ticks later
        // does, so leaving is followed by a cooldown no longer than 61 ticks.
        alex.move(next);
        assertFalse(data(alex).isPossessingEntity);
        tick(61);
        alex.move(next);
        assertSame(cow, data(alex).mobInPlay);
    }

    @Test
    void damageToThePossessedMobReachesThePlayerAndAKillingHitEndsIt() {
        CraftPlayer alex = ghost("Alex");
        LivingEntity zombie = possess(alex, EntityType.ZOMBIE);

        // The first 5 damage leaves the player at 20 and the second brings it to 15, so only the
        // second hit is expected to be passed on.
        zombie.damage(5);
        assertEquals(20, alex.getHealth());
        zombie.damage(5);
        assertEquals(15, alex.getHealth());
        // Suffocation and fall damage to the possessed mob are cancelled outright.
        for (DamageCause cause : new DamageCause[] {DamageCause.SUFFOCATION, DamageCause.FALL}) {
            EntityDamageEvent event = new EntityDamageEvent(zombie, cause, 3);
            server.getPluginManager().callEvent(event);
            assertTrue(event.isCancelled());
        }

        // A hit of 100 kills the zombie, ends the possession and returns the player to spectator,
        // with the zombie's health at 0.
        zombie.damage(100);
        assertFalse(data(alex).isPossessingEntity);
        assertEquals(GameMode.SPECTATOR, alex.getGameMode());
        assertTrue(zombie.isDead());
        assertEquals(0, zombie.getHealth());

        // The test waits 41 ticks before the next possession and expects that to be enough after a
        // death.
        tick(41);
        LivingEntity cow = possess(alex, EntityType.COW);
        // Leaving a possession that began after a death must again resend the mob's spawn to the
        // player.
        alex.getHandle().playerConnection.sentPackets.clear();
        alex.getInventory().setHeldItemSlot(8);
        switchSlot(alex, 0);
        assertTrue(alex.getHandle().playerConnection.sentPackets.stream().anyMatch(packet -> packet instanceof PacketPlayOutSpawnEntityLiving
                && ((PacketPlayOutSpawnEntityLiving) packet).entityId == cow.getEntityId()));
    }

    @Test
    void aMonsterHitByAPossessingGhostTargetsThePossessedMob() {
        CraftPlayer alex = ghost("Alex");
        LivingEntity cow = possess(alex, EntityType.COW);
        Mob zombie = spawn(EntityType.ZOMBIE, alex.getLocation().add(1, 0, 0));

        // Alex's attack while possessing the cow must make the zombie target the cow, not the
        // ghost player.
        alex.attack(zombie);

        assertSame(cow, zombie.getTarget());
    }

    @Test
    void anArrowFromANonGhostDamagesThePossessedMob() {
        CraftPlayer alex = ghost("Alex");
        LivingEntity cow = possess(alex, EntityType.COW);
        LivingEntity skeleton = spawn(EntityType.SKELETON, alex.getLocation().add(5, 0, 0));
        // The arrow is spawned 0.2 blocks from Alex, so it lies on the ghost rather than on the
        // cow two blocks away.
        Arrow arrow = (Arrow) world.spawnEntity(alex.getLocation().add(0.2, 0, 0), EntityType.ARROW);

        // The shoot event is fired by hand with the skeleton as shooter, so the arrow counts as
        // shot by a non-ghost.
        server.getPluginManager().callEvent(new EntityShootBowEvent(skeleton, new ItemStack(Material.BOW),
                new ItemStack(Material.ARROW), arrow, EquipmentSlot.HAND, 1, true));
        tick(1);

        // After one tick the cow has taken 2 damage, 20 to 18, and the arrow is gone.
        assertEquals(18, cow.getHealth());
        assertTrue(arrow.isDead());

        // Sam is a ghost with no mob. The cow at 1 health must still die once arrows at Sam and
        // then at Alex are handled, and neither may make a handler throw.
        CraftPlayer sam = ghost("Sam");
        cow.setHealth(1);
        for (LivingEntity target : new LivingEntity[] {sam, alex}) {
            Arrow next = (Arrow) world.spawnEntity(target.getLocation().add(0.2, 0, 0), EntityType.ARROW);
            server.getPluginManager().callEvent(new EntityShootBowEvent(skeleton, new ItemStack(Material.BOW),
                    new ItemStack(Material.ARROW), next, EquipmentSlot.HAND, 1, true));
            tick(1);
        }
        assertTrue(cow.isDead());
        assertFalse(threw());
    }
}
