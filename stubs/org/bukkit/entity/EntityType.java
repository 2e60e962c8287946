// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.entity;

import java.util.Locale;

/**
 * Lists only some of Spigot's entity types, so fromName gives null for a real name such as
 * "sheep".
 */
public enum EntityType {
    PLAYER(true), CREEPER(true), GHAST(true), SKELETON(true), STRAY(true), WITHER_SKELETON(true), IRON_GOLEM(true),
    CHICKEN(true), PIG(true), ENDERMAN(true), BAT(true), BEE(true), SQUID(true), COD(true), BLAZE(true), CAT(true),
    OCELOT(true), SPIDER(true), CAVE_SPIDER(true), ZOMBIE(true), HUSK(true), DROWNED(true), ZOMBIE_VILLAGER(true),
    ZOMBIFIED_PIGLIN(true), HOGLIN(true), COW(true), RABBIT(true), ARROW(false), FIREBALL(false),
    SMALL_FIREBALL(false);

    private final boolean living;

    EntityType(boolean living) {
        this.living = living;
    }

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }

    public boolean isAlive() {
        return living;
    }

    public static EntityType fromName(String name) {
        for (EntityType type : values()) {
            if (type.getName().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
