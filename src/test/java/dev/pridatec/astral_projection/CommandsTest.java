/*
 * Runs the plugin's commands as players and as the console, and checks what each one changes: the
 * potion given, the ghost state saved and restored, the hoglin spawned and the usage sent on
 * refusal. The last two tests restart the plugin against an update server whose served version is
 * set through a properties file. They then tick the server until the asynchronous check has
 * reported, either to the log or to an op who joins.
 */
package dev.pridatec.astral_projection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pridatec.astral_projection.data.GhostPlayerData;
import dev.pridatec.astral_projection.entity.behaviour.Hoglin;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.UpdateServer;

class CommandsTest extends PluginTest {

    @Test
    void getPossessionStickGivesThePotionOfPossession() {
        CraftPlayer alex = server.addPlayer("Alex");
        assertTrue(alex.performCommand("get_possession_stick"));

        // The potion is identified by its single lore line and the AstralProjection enchantment,
        // not by its type alone.
        ItemStack potion = alex.getInventory().getItem(0);
        assertEquals(Material.POTION, potion.getType());
        assertEquals(Collections.singletonList("Potion of Possession"), potion.getItemMeta().getLore());
        assertTrue(potion.containsEnchantment(AstralProjectionPlugin.getAstralProjection()));
    }

    @Test
    void becomeGhostSavesTheInventoryOnceAndUnghostGivesItBack() {
        CraftPlayer alex = server.addPlayer("Alex");
        CraftPlayer steve = server.addPlayer("Steve");
        alex.getInventory().setItem(0, new ItemStack(Material.BOW));
        Location start = alex.getLocation();

        assertTrue(alex.performCommand("becomeghost"));
        GhostPlayerData data = AstralProjectionPlugin.ghostData.get(alex.getUniqueId());
        assertEquals(GameMode.SPECTATOR, alex.getGameMode());
        assertNull(alex.getInventory().getItem(0));
        // assertSame checks identity: the map must keep the very object that the first call made.
        alex.performCommand("becomeghost");
        assertSame(data, AstralProjectionPlugin.ghostData.get(alex.getUniqueId()));

        // While Alex possesses the cow, Steve can't see him; unghost must show him again and
        // return him to the location taken before he became a ghost.
        possess(alex, EntityType.COW);
        assertFalse(steve.canSee(alex));
        assertTrue(alex.performCommand("unghost"));

        assertFalse(AstralProjectionPlugin.ghostData.containsKey(alex.getUniqueId()));
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
        assertEquals(Material.BOW, alex.getInventory().getItem(0).getType());
        assertEquals(start, alex.getLocation());
        assertTrue(steve.canSee(alex));

        // Unghost from a player who was never a ghost still succeeds and leaves him in survival
        // mode.
        assertTrue(steve.performCommand("unghost"));
        assertEquals(GameMode.SURVIVAL, steve.getGameMode());
    }

    @Test
    void spawnTestSpawnsThePluginsHoglinAtThePlayer() {
        CraftPlayer alex = server.addPlayer("Alex");
        assertTrue(alex.performCommand("spawntest"));

        Entity hoglin = world.getEntities().stream().filter(e -> e.getType() == EntityType.HOGLIN).findFirst().get();
        assertInstanceOf(Hoglin.class, ((CraftEntity) hoglin).getHandle());
        // Only x and z are compared with the player's position.
        assertEquals(alex.getLocation().getX(), hoglin.getLocation().getX());
        assertEquals(alex.getLocation().getZ(), hoglin.getLocation().getZ());
    }

    @Test
    void theConsoleOrExtraArgumentsGetTheUsageAndChangeNothing() {
        CraftPlayer alex = ghost("Alex");
        CraftPlayer steve = server.addPlayer("Steve");
        List<String> commands = Arrays.asList("get_possession_stick", "unghost", "becomeghost", "spawntest");
        for (String command : commands) {
            // Each refused call returns false and sends one usage line, so the message lists below
            // hold one entry per call, in order.
            assertFalse(server.dispatchCommand(server.getConsoleSender(), command));
            assertFalse(steve.performCommand(command + " now"));
        }
        // A ghost who gives extra arguments is refused too, and stays a ghost.
        assertFalse(alex.performCommand("unghost now"));

        assertEquals(Arrays.asList("/get_possession_stick", "/unghost", "/becomeghost", "/spawntest"),
                server.getConsoleSender().messages);
        assertEquals(Arrays.asList("/get_possession_stick", "/unghost", "/becomeghost", "/spawntest"), steve.messages);
        assertEquals(Collections.singletonList("/unghost"), alex.messages);
        assertNull(steve.getInventory().getItem(0));
        assertFalse(AstralProjectionPlugin.ghostData.containsKey(steve.getUniqueId()));
        assertTrue(AstralProjectionPlugin.ghostData.containsKey(alex.getUniqueId()));
        // The entity count staying at 2 shows that the refused spawntest calls added no hoglin.
        assertEquals(2, world.getEntities().size());
    }

    @Test
    void theUpdateCheckAtEnableComparesTheServedVersion() throws Exception {
        Path versions = folder.resolve("versions.properties");
        UpdateServer updates = new UpdateServer(versions);
        try {
            write("versions.properties", "83153=1.0\n");
            // UpdateChecker reads UpdateCheckerURL at each check, so each restart's config points
            // the plugin at this server.
            restart("CheckForUpdates: true\nTellOPAboutUpdateInGame: false\nUpdateCheckerURL: " + updates.url() + "\n");
            // The version is fetched off the main thread and handed back through the scheduler, so
            // the result appears only after ticks.
            tickUntil(() -> log.stream().anyMatch(line -> line.contains("latest version")));
            assertTrue(log.contains("The Astral Projection Plugin is up to data latest version [1.0_beta]"), log.toString());

            // With 2.0 served, the log must name both the new version and the one that is running.
            write("versions.properties", "83153=2.0\n");
            restart("CheckForUpdates: true\nTellOPAboutUpdateInGame: false\nUpdateCheckerURL: " + updates.url() + "\n");
            tickUntil(() -> log.stream().anyMatch(line -> line.contains("version running on server")));
            assertTrue(log.stream().anyMatch(line -> line.startsWith("There is a new update") && line.endsWith("[2.0beta]")));
            assertTrue(log.contains("version running on server[1.0_beta]"));
        } finally {
            updates.stop();
        }

        // Once the server is stopped, the same URL can't be reached, so the check logs exactly one
        // line and the plugin stays enabled.
        restart("CheckForUpdates: true\nTellOPAboutUpdateInGame: false\nUpdateCheckerURL: " + updates.url() + "\n");
        tickUntil(() -> log.stream().anyMatch(line -> line.startsWith("Cannot look for updates")));
        assertEquals(1, log.stream().filter(line -> line.startsWith("Cannot look for updates")).count());
        assertTrue(plugin.isEnabled());
    }

    @Test
    void anOpWhoJoinsIsToldOfTheUpdateOncePerRunAndANonOpNever() throws Exception {
        UpdateServer updates = new UpdateServer(folder.resolve("versions.properties"));
        try {
            write("versions.properties", "83153=2.0\n");
            // Only TellOPAboutUpdateInGame is on here; the admin is made op after joining, and the
            // test waits for the message.
            restart("CheckForUpdates: false\nTellOPAboutUpdateInGame: true\nUpdateCheckerURL: " + updates.url() + "\n");
            CraftPlayer guest = server.addPlayer("Guest");
            CraftPlayer admin = server.addPlayer("Admin");
            admin.setOp(true);
            tickUntil(() -> !admin.componentMessages.isEmpty());

            BaseComponent[] message = admin.componentMessages.get(0);
            BaseComponent link = message[message.length - 1];
            // The last component carries the version and opens the update page when clicked.
            assertTrue(link.toPlainText().contains("[2.0_beta]"));
            assertEquals(ClickEvent.Action.OPEN_URL, link.getClickEvent().getAction());
            assertEquals("https://www.plugin-updates.example/p/blog-page.html", link.getClickEvent().getValue());

            server.removePlayer(admin);
            CraftPlayer back = server.addPlayer("Admin");
            back.setOp(true);
            // Thirty ticks 10 ms apart leave time for a fetch, yet neither the returning op nor
            // the non-op guest gets a message.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(10);
                server.tick();
            }
            assertTrue(back.componentMessages.isEmpty());
            assertTrue(guest.componentMessages.isEmpty());
        } finally {
            updates.stop();
        }
    }

    /**
     * Clearing the log between stop and start keeps each assertion to the lines of the latest
     * enable.
     */
    private void restart(String config) throws Exception {
        stopServer();
        log.clear();
        start(config);
    }
}
