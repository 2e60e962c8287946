/*
 * Tests of enabling and disabling the plugin on the server that PluginTest starts. Enable binds
 * the four commands, registers the enchantment, logs the load message and writes a default config
 * when none is present; disable unregisters the enchantment and ends each ghost. A test that
 * enables again first calls load() to get a new plugin instance from the server.
 */
package dev.pridatec.astral_projection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pridatec.astral_projection.commands.BecomeGhostCommand;
import dev.pridatec.astral_projection.commands.PossessionCommandExecutor;
import dev.pridatec.astral_projection.commands.SpawnTest;
import dev.pridatec.astral_projection.commands.UnghostCommand;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class StartStopTest extends PluginTest {

    @Test
    void enableBindsCommandsRegistersTheEnchantmentAndSavesTheDefaultConfig() throws Exception {
        // Each command from the plugin's description must have its own executor class bound.
        assertInstanceOf(PossessionCommandExecutor.class, plugin.getCommand("get_possession_stick").getExecutor());
        assertInstanceOf(UnghostCommand.class, plugin.getCommand("unghost").getExecutor());
        assertInstanceOf(BecomeGhostCommand.class, plugin.getCommand("becomeghost").getExecutor());
        assertInstanceOf(SpawnTest.class, plugin.getCommand("spawntest").getExecutor());
        // The enchantment must be registered under the minecraft-namespace key "astralprojection",
        // and lookup by that key must return the same object the plugin hands out.
        assertSame(AstralProjectionPlugin.getAstralProjection(),
                Enchantment.getByKey(NamespacedKey.minecraft("astralprojection")));
        // log holds the messages caught by the handler that PluginTest adds to the server and
        // plugin loggers.
        assertTrue(log.contains("The Astral Projection has Loaded"));

        // With no config.yml in the data folder at enable, the jar's default is written there.
        server.getPluginManager().disablePlugin(plugin);
        Path config = folder.resolve("plugins/AstralProjection/config.yml");
        load();
        // The file is deleted after load and before enable, so only enable can have written it
        // again; the check looks for a key of the default config.
        Files.delete(config);
        server.getPluginManager().enablePlugin(plugin);
        assertTrue(new String(Files.readAllBytes(config)).contains("TellOPAboutUpdateInGame"));
    }

    @Test
    void disableUnregistersTheEnchantmentSoASecondEnableWorks() throws Exception {
        server.getPluginManager().disablePlugin(plugin);
        // After disable, the key lookup gives null.
        assertNull(Enchantment.getByKey(NamespacedKey.minecraft("astralprojection")));

        // Cleared so the checks below see only the second enable's messages; a repeated
        // registration of the key would show as "already registered", and the log is printed on
        // failure.
        log.clear();
        load();
        server.getPluginManager().enablePlugin(plugin);
        assertNotNull(Enchantment.getByKey(NamespacedKey.minecraft("astralprojection")));
        assertFalse(log.stream().anyMatch(line -> line.contains("already registered")), log.toString());
        assertTrue(log.contains("The Astral Projection has Loaded"));
    }

    @Test
    void disableUnghostsEveryGhost() {
        CraftPlayer alex = server.addPlayer("Alex");
        CraftPlayer steve = server.addPlayer("Steve");
        alex.getInventory().setItem(0, new ItemStack(Material.BOW));
        steve.getInventory().setItem(0, new ItemStack(Material.IRON_SWORD));
        alex.performCommand("becomeghost");
        steve.performCommand("becomeghost");

        // Disabling with two ghosts unghosts both: ghostData is empty, each player is back in
        // survival and has the item saved from slot 0.
        server.getPluginManager().disablePlugin(plugin);

        assertTrue(AstralProjectionPlugin.ghostData.isEmpty());
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
        assertEquals(GameMode.SURVIVAL, steve.getGameMode());
        assertEquals(Material.BOW, alex.getInventory().getItem(0).getType());
        assertEquals(Material.IRON_SWORD, steve.getInventory().getItem(0).getType());
    }
}
