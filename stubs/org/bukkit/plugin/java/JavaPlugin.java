// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    /** Server, description and data folder for the plugin being made; set by JavaPluginLoader. */
    static Object[] pending;

    private final Server server = (Server) pending[0];
    private final PluginDescriptionFile description = (PluginDescriptionFile) pending[1];
    private final File dataFolder = (File) pending[2];
    private final Logger logger = Logger.getLogger(description.getName());
    final Map<String, PluginCommand> commands = new HashMap<>();
    private boolean isEnabled;
    private FileConfiguration newConfig;

    @Override
    public final File getDataFolder() {
        return dataFolder;
    }

    @Override
    public final PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    public final Server getServer() {
        return server;
    }

    @Override
    public final boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public final String getName() {
        return description.getName();
    }

    protected final void setEnabled(boolean enabled) {
        if (isEnabled != enabled) {
            isEnabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    /** config.yml in the data folder, with the jar's config.yml as defaults. */
    public FileConfiguration getConfig() {
        if (newConfig == null) {
            reloadConfig();
        }
        return newConfig;
    }

    public void reloadConfig() {
        newConfig = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        InputStream defaults = getResource("config.yml");
        if (defaults != null) {
            newConfig.addDefaults(YamlConfiguration.loadConfiguration(
                    new InputStreamReader(defaults, StandardCharsets.UTF_8)).getValues(true));
        }
    }

    public void saveDefaultConfig() {
        if (!new File(dataFolder, "config.yml").exists()) {
            saveResource("config.yml", false);
        }
    }

    public void saveResource(String resourcePath, boolean replace) {
        File out = new File(dataFolder, resourcePath);
        // This returns silently, where the real class logs a warning that the file already exists.
        if (out.exists() && !replace) {
            return;
        }
        // A resource that is not on the classpath is not checked for, so Files.copy gets null; the
        // real class throws IllegalArgumentException first.
        try (InputStream in = getResource(resourcePath)) {
            out.getParentFile().mkdirs();
            Files.copy(in, out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not save " + resourcePath, e);
        }
    }

    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    public PluginCommand getCommand(String name) {
        // Only names declared in plugin.yml are found; aliases and the "plugin:name" form, which
        // the real class also tries, are not.
        return commands.get(name.toLowerCase());
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
