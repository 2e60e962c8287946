// Stand-in for the host: starts the stand-in server of stubs/ with the plugin; see README.md.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitWorker;

/**
 * Starts the stand-in server in target/standin-server, ticking 20 times a second, loads the plugin from
 * plugin.yml and enables it. Each console line "NAME /command args" is that player's command (a new player
 * joins first); what the player was sent, the game mode and the hotbar are printed. "stop" or the end of
 * input lets the plugin's work off the main thread finish and reach a tick, then disables the plugin.
 */
public final class Main {
    public static void main(String[] args) throws Exception {
        File folder = new File("target/standin-server");
        UpdateServer updates = new UpdateServer(Paths.get("stubs/standin/versions.properties"));
        setConfig(new File(folder, "plugins/bStats/config.yml"), "enabled", false);
        setConfig(new File(folder, "plugins/AstralProjection/config.yml"), "UpdateCheckerURL", updates.url());

        CraftServer server = new CraftServer(folder);
        Plugin plugin = server.loadPlugin();
        server.getPluginManager().enablePlugin(plugin);
        ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(run -> {
            Thread thread = new Thread(run, "Server thread");
            thread.setDaemon(true);
            return thread;
        });
        ticker.scheduleAtFixedRate(() -> {
            synchronized (server) {
                server.tick();
            }
        }, 50, 50, TimeUnit.MILLISECONDS);

        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] parts = line.trim().split(" ", 2);
            if (parts.length < 2 || !parts[1].startsWith("/")) {
                System.out.println("Type NAME /command args, or stop");
                continue;
            }
            synchronized (server) {
                Player known = server.getOnlinePlayers().stream()
                        .filter(online -> online.getName().equals(parts[0])).findFirst().orElse(null);
                CraftPlayer player = known == null ? server.addPlayer(parts[0]) : (CraftPlayer) known;
                int seen = player.messages.size();
                player.performCommand(parts[1].substring(1));
                show(player, seen);
            }
        }
        ticker.shutdown();
        // The work that the plugin started off the main thread finishes, and its results reach a tick.
        for (BukkitWorker worker : server.getScheduler().getActiveWorkers()) {
            worker.getThread().join();
        }
        synchronized (server) {
            server.tick();
            server.getPluginManager().disablePlugin(plugin);
        }
        updates.stop();
    }

    private static void setConfig(File file, String key, Object value) throws Exception {
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        config.set(key, value);
        config.save(file);
    }

    /** Stands in for the player's screen. */
    private static void show(CraftPlayer player, int seen) {
        for (String message : player.messages.subList(seen, player.messages.size())) {
            System.out.println(player.getName() + " was sent: " + message);
        }
        StringBuilder hotbar = new StringBuilder();
        for (int slot = 0; slot < 9; slot++) {
            ItemStack item = player.getInventory().getItem(slot);
            if (item != null) {
                hotbar.append(" [").append(slot).append("] ").append(item.getType())
                        .append(item.hasItemMeta() && item.getItemMeta().hasLore() ? " " + item.getItemMeta().getLore() : "");
            }
        }
        System.out.println(player.getName() + ": " + player.getGameMode() + ", hotbar:" + (hotbar.length() == 0 ? " empty" : hotbar));
    }
}
