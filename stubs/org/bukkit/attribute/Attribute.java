// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_MAX_HEALTH, GENERIC_ATTACK_DAMAGE
}
