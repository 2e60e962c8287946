package dev.pridatec.astral_projection;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.minecraft.server.v1_16_R2.PacketPlayOutEntityDestroy;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plugin as the server does: the stand-in server of stubs/ loads plugin.yml, enables the main
 * class, and the tests then send commands, events and ticks. bStats is off and the update check stays on
 * this machine.
 */
abstract class PluginTest {
    static final String NO_UPDATES = "CheckForUpdates: false\nTellOPAboutUpdateInGame: false\n"
            + "UpdateCheckerURL: http://127.0.0.1:1/none?resource=\n";

    @TempDir
    Path folder;
    CraftServer server;
    CraftWorld world;
    AstralProjectionPlugin plugin;
    final List<String> log = new CopyOnWriteArrayList<>();
    private final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            log.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @BeforeEach
    void startServer() throws Exception {
        start(NO_UPDATES);
    }

    /** Starts a server whose plugin config holds the given YAML, and enables the plugin in it. */
    void start(String pluginConfig) throws Exception {
        write("plugins/bStats/config.yml", "enabled: false\nserverUuid: 00000000-0000-0000-0000-000000000000\n");
        write("plugins/AstralProjection/config.yml", pluginConfig);
        server = new CraftServer(folder.toFile());
        world = server.getWorld();
        server.getLogger().addHandler(logHandler);
        load();
        server.getPluginManager().enablePlugin(plugin);
    }

    void load() throws Exception {
        plugin = (AstralProjectionPlugin) server.loadPlugin();
        plugin.getLogger().addHandler(logHandler);
    }

    @AfterEach
    void stopServer() {
        server.getPluginManager().disablePlugin(plugin);
        AstralProjectionPlugin.ghostData.clear();
        server.getLogger().removeHandler(logHandler);
        Logger.getLogger("AstralProjection").removeHandler(logHandler);
    }

    void write(String file, String text) throws IOException {
        Path path = folder.resolve(file);
        Files.createDirectories(path.getParent());
        Files.write(path, text.getBytes());
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /** Ticks, waiting for work off the main thread, until the condition holds or five seconds pass. */
    void tickUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            server.tick();
        }
    }

    CraftPlayer ghost(String name) {
        CraftPlayer player = server.addPlayer(name);
        player.performCommand("becomeghost");
        return player;
    }

    @SuppressWarnings("unchecked")
    <T extends LivingEntity> T spawn(EntityType type, Location location) {
        return (T) world.spawnEntity(location, type);
    }

    /** A new ghost walks onto a new mob of the type, two blocks away, and so possesses it. */
    <T extends LivingEntity> T possess(CraftPlayer player, EntityType type) {
        Location spot = player.getLocation().add(2, 0, 0);
        T mob = spawn(type, spot);
        player.move(spot);
        return mob;
    }

    /** The player holds the slot and right-clicks with what is held there. */
    void use(CraftPlayer player, int slot) {
        player.getInventory().setHeldItemSlot(slot);
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR,
                player.getInventory().getItemInMainHand(), null, null));
    }

    /** Whether an event handler or a scheduled task has thrown since the server started. */
    boolean threw() {
        return log.stream().anyMatch(message -> message.startsWith("Could not pass event") || message.endsWith("generated an exception"));
    }

    /** Whether the player's client was told to destroy the entity with this id. */
    boolean destroyed(CraftPlayer player, int entityId) {
        return player.getHandle().playerConnection.sentPackets.stream().anyMatch(packet -> packet instanceof PacketPlayOutEntityDestroy
                && Arrays.stream(((PacketPlayOutEntityDestroy) packet).entityIds).anyMatch(id -> id == entityId));
    }

    /** The player scrolls from the held slot to another, as the client does. */
    void switchSlot(CraftPlayer player, int slot) {
        server.getPluginManager().callEvent(new PlayerItemHeldEvent(player, player.getInventory().getHeldItemSlot(), slot));
        player.getInventory().setHeldItemSlot(slot);
    }
}
