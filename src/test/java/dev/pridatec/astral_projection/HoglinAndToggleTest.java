/*
 * Tests of mobs that the plugin replaces while possessed: a hoglin swapped for a plugin-made
 * Hoglin that can take over near a repellent, the hoglin that spawntest spawns, and a ghast
 * swapped for a packet-only copy once its item is used. Each test sets the mob's memory or fires
 * an event and advances ticks. It then checks the ghost's GhostPlayerData, the player's game mode
 * and titles, and the packets on each connection.
 */
package dev.pridatec.astral_projection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pridatec.astral_projection.data.GhostPlayerData;
import dev.pridatec.astral_projection.entity.behaviour.Hoglin;

import java.util.List;

import net.minecraft.server.v1_16_R2.BlockPosition;
import net.minecraft.server.v1_16_R2.MemoryModuleType;
import net.minecraft.server.v1_16_R2.Packet;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityHeadRotation;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntityLiving;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class HoglinAndToggleTest extends PluginTest {

    /**
     * Returns the live list, so packets sent later still show in it, and clearing it empties the
     * connection's record.
     */
    private static List<Packet<?>> packets(CraftPlayer player) {
        return player.getHandle().playerConnection.sentPackets;
    }

    @Test
    void aPossessedHoglinIsSwappedForTheSmartHoglinThatTakesOverNearARepellent() {
        CraftPlayer alex = ghost("Alex");
        // Possessing the hoglin leaves the spawned one invalid and puts the replacement in
        // mobInPlay; its handle is cast to Hoglin to reach its memory.
        LivingEntity original = possess(alex, EntityType.HOGLIN);
        GhostPlayerData data = AstralProjectionPlugin.ghostData.get(alex.getUniqueId());
        LivingEntity smart = data.mobInPlay;
        Hoglin hoglin = (Hoglin) ((CraftEntity) smart).getHandle();
        assertFalse(original.isValid());
        assertTrue(smart.isValid());

        // After a teleport and one tick, the replacement has the player's X.
        alex.teleport(alex.getLocation().add(3, 0, 3));
        tick(1);
        assertEquals(alex.getLocation().getX(), smart.getLocation().getX());

        Location at = smart.getLocation();
        // Setting the nearest-repellent memory one block east plays what the game's sensors would
        // report; one tick later takeover must be on.
        hoglin.getBehaviorController().setMemory(MemoryModuleType.NEAREST_REPELLENT,
                new BlockPosition(at.getX() + 1, at.getY(), at.getZ()));
        tick(1);
        assertTrue(data.mobTakeOver);
        // During takeover a player move does not give back control: the player stays a spectator
        // of the replacement, and within 40 ticks a title with "MobTakeOver" and "Time: " is
        // shown.
        alex.move(alex.getLocation().add(0.1, 0, 0));
        assertEquals(GameMode.SPECTATOR, alex.getGameMode());
        assertSame(smart, alex.getSpectatorTarget());
        tick(40);
        assertTrue(alex.titles.stream().anyMatch(title -> title.contains("MobTakeOver") && title.contains("Time: ")));

        // With the memory cleared, 30 * 20 = 600 ticks (thirty seconds) end the takeover, return
        // survival mode and destroy the replacement on Alex's client.
        hoglin.getBehaviorController().setMemory(MemoryModuleType.NEAREST_REPELLENT, null);
        alex.getHandle().playerConnection.sentPackets.clear();
        tick(30 * 20);
        assertFalse(data.mobTakeOver);
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
        assertTrue(destroyed(alex, smart.getEntityId()));

        // Leaving from slot 8 to 0 removes the replacement and brings back the original hoglin at
        // the player's location.
        alex.getInventory().setHeldItemSlot(8);
        switchSlot(alex, 0);
        assertFalse(smart.isValid());
        assertTrue(original.isValid());
        assertEquals(alex.getLocation(), original.getLocation());
        assertFalse(data.hascustomeAIStandIn);

        // After 61 ticks a new takeover starts, then the player quits and 31 * 20 = 620 ticks run,
        // so no task may throw for a player who is gone.
        tick(61);
        possess(alex, EntityType.HOGLIN);
        at = data.mobInPlay.getLocation();
        ((Hoglin) ((CraftEntity) data.mobInPlay).getHandle()).getBehaviorController().setMemory(MemoryModuleType.NEAREST_REPELLENT,
                new BlockPosition(at.getX() + 1, at.getY(), at.getZ()));
        tick(1);
        server.removePlayer(alex);
        tick(31 * 20);
        assertFalse(threw());
    }

    @Test
    void theSpawnTestHoglinFollowsItsGhostEachTick() {
        CraftPlayer alex = ghost("Alex");
        // The spawntest hoglin has the plugin's Hoglin class and, one tick after the ghost
        // teleports, stands at the ghost's Z.
        alex.performCommand("spawntest");
        Entity hoglin = world.getEntities().stream().filter(e -> e.getType() == EntityType.HOGLIN).findFirst().get();

        alex.teleport(alex.getLocation().add(-4, 2, 7));
        tick(1);

        assertEquals(alex.getLocation().getZ(), hoglin.getLocation().getZ());
        assertInstanceOf(Hoglin.class, ((CraftEntity) hoglin).getHandle());
    }

    @Test
    void aProjectileSwapsTheRealMobForAPacketCopyUntilTheToggleEnds() {
        CraftPlayer steve = server.addPlayer("Steve");
        CraftPlayer alex = ghost("Alex");
        LivingEntity ghast = possess(alex, EntityType.GHAST);
        // The id is kept because the packet copy must reuse the real ghast's entity id.
        int id = ghast.getEntityId();

        // Using slot 0 while possessing removes the real ghast and sends both players a
        // living-entity spawn with that same id.
        use(alex, 0);

        assertFalse(ghast.isValid());
        for (CraftPlayer viewer : new CraftPlayer[] {steve, alex}) {
            assertTrue(packets(viewer).stream().anyMatch(packet -> packet instanceof PacketPlayOutSpawnEntityLiving
                    && ((PacketPlayOutSpawnEntityLiving) packet).entityId == id));
        }
        Location to = alex.getLocation().add(1, 2, 3);
        // The move reaches Steve as a teleport packet at the new Y and a head rotation, both under
        // that id.
        alex.move(to);
        assertTrue(packets(steve).stream().anyMatch(packet -> packet instanceof PacketPlayOutEntityTeleport
                && ((PacketPlayOutEntityTeleport) packet).entityId == id && ((PacketPlayOutEntityTeleport) packet).y == to.getY()));
        assertTrue(packets(steve).stream().anyMatch(packet -> packet instanceof PacketPlayOutEntityHeadRotation
                && ((PacketPlayOutEntityHeadRotation) packet).entityId == id));

        // After 9 * 20 = 180 ticks the real ghast is back at the player's location. It is then
        // used again and the player unghosts, and 180 more ticks must pass without a handler or
        // task throwing.
        tick(9 * 20);
        assertTrue(ghast.isValid());
        assertEquals(alex.getLocation(), ghast.getLocation());
        use(alex, 0);
        alex.performCommand("unghost");
        tick(9 * 20);
        assertFalse(threw());
    }
}
