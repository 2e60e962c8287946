// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.event;

import org.bukkit.Bukkit;
import org.bukkit.plugin.SimplePluginManager;

/** Marks an event that has its own handler list: handlers of its supertypes do not get it. */
public class HandlerList {
    public static void unregisterAll(Listener listener) {
        ((SimplePluginManager) Bukkit.getServer().getPluginManager()).unregisterAll(listener);
    }
}
