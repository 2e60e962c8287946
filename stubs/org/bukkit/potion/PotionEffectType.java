// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.potion;

public abstract class PotionEffectType {
    public static final PotionEffectType SLOW = new PotionEffectType(2, "SLOW") { };
    public static final PotionEffectType BLINDNESS = new PotionEffectType(15, "BLINDNESS") { };
    public static final PotionEffectType NIGHT_VISION = new PotionEffectType(16, "NIGHT_VISION") { };
    public static final PotionEffectType POISON = new PotionEffectType(19, "POISON") { };
    public static final PotionEffectType WITHER = new PotionEffectType(20, "WITHER") { };
    public static final PotionEffectType SLOW_FALLING = new PotionEffectType(28, "SLOW_FALLING") { };
    public static final PotionEffectType CONDUIT_POWER = new PotionEffectType(29, "CONDUIT_POWER") { };
    public static final PotionEffectType DOLPHINS_GRACE = new PotionEffectType(30, "DOLPHINS_GRACE") { };

    private final int id;
    private final String name;

    protected PotionEffectType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
