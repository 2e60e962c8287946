// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit;

public enum ChatColor {
    DARK_GREEN('2');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
