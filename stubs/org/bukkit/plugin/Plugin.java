// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;

public interface Plugin {
    File getDataFolder();

    PluginDescriptionFile getDescription();

    Logger getLogger();

    Server getServer();

    boolean isEnabled();

    String getName();

    void onEnable();

    void onDisable();
}
