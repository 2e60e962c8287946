// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR
}
