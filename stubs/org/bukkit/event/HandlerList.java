// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.event;

/** Marks an event that has its own handler list: handlers of its supertypes do not get it. */
public class HandlerList {
}
