// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.potion;

public abstract class PotionEffectType {
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW") { };
    public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") { };
    public static final PotionEffectType NIGHT_VISION = new PotionEffectType("NIGHT_VISION") { };
    public static final PotionEffectType POISON = new PotionEffectType("POISON") { };
    public static final PotionEffectType WITHER = new PotionEffectType("WITHER") { };
    public static final PotionEffectType SLOW_FALLING = new PotionEffectType("SLOW_FALLING") { };
    public static final PotionEffectType CONDUIT_POWER = new PotionEffectType("CONDUIT_POWER") { };
    public static final PotionEffectType DOLPHINS_GRACE = new PotionEffectType("DOLPHINS_GRACE") { };

    private final String name;

    protected PotionEffectType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // This gives the bare name, where the real class gives the form PotionEffectType[id,
        // name].
        return name;
    }
}
