// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.attribute.Attributable;
import org.bukkit.block.Block;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.RayTraceResult;

/**
 * Declares the health and damage methods itself; Spigot's LivingEntity gets them by extending
 * Damageable.
 */
public interface LivingEntity extends Entity, Attributable, ProjectileSource {
    double getHealth();

    void setHealth(double health);

    void damage(double amount);

    void damage(double amount, Entity source);

    void attack(Entity target);

    Location getEyeLocation();

    Block getTargetBlockExact(int maxDistance);

    RayTraceResult rayTraceBlocks(double maxDistance);

    boolean addPotionEffect(PotionEffect effect);

    boolean hasPotionEffect(PotionEffectType type);

    void removePotionEffect(PotionEffectType type);

    void setAI(boolean ai);

    boolean hasAI();

    void setCollidable(boolean collidable);

    EntityEquipment getEquipment();

    void setCanPickupItems(boolean pickup);

    boolean getCanPickupItems();
}
