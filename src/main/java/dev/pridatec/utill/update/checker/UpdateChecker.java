package dev.pridatec.utill.update.checker;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Asks the update server named by the config key UpdateCheckerURL for the newest version of a
 * resource; the resource id is appended to that address.
 */
public class UpdateChecker {
    private JavaPlugin plugin;
    private int resourceId;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    /**
     * Off the main thread, fetches the version and hands it to the consumer back on the main thread.
     * When the server can't be reached, one line is logged and the consumer gets nothing.
     */
    public void getVersion(final Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
            try (InputStream inputStream = new URL(plugin.getConfig().getString("UpdateCheckerURL") + resourceId).openStream();
                 Scanner scanner = new Scanner(inputStream)) {
                if (scanner.hasNext()) {
                    String version = scanner.next();
                    Bukkit.getScheduler().runTask(plugin, () -> consumer.accept(version));
                }
            } catch (IOException exception) {
                plugin.getLogger().info("Cannot look for updates: " + exception);
            }
        });
    }
}
