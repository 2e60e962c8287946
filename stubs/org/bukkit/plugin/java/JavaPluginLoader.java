// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public final class JavaPluginLoader {
    private final Server server;

    public JavaPluginLoader(Server server) {
        this.server = server;
    }

    /**
     * The real loader opens a plugin jar; here plugin.yml and the main class come from the classpath, and the
     * file is the plugins folder. The plugin gets its description, data folder, logger and server before its
     * field initializers run, and a command for each one that plugin.yml declares.
     */
    public Plugin loadPlugin(File file) throws Exception {
        PluginDescriptionFile description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin.pending = new Object[] {server, description, new File(file, description.getName())};
        JavaPlugin plugin;
        try {
            plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        } finally {
            JavaPlugin.pending = null;
        }
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey(), plugin);
            command.setDescription((String) entry.getValue().get("description"));
            command.setUsage((String) entry.getValue().get("usage"));
            plugin.commands.put(entry.getKey().toLowerCase(), command);
        }
        return plugin;
    }

    public void enablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            ((JavaPlugin) plugin).setEnabled(true);
        }
    }

    public void disablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            ((JavaPlugin) plugin).setEnabled(false);
        }
    }
}
