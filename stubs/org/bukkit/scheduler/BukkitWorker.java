// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.scheduler;

public interface BukkitWorker {
    Thread getThread();
}
