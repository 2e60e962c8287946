// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_16_R2.Entity;
import net.minecraft.server.v1_16_R2.EntityInsentient;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.attribute.CraftAttributeInstance;
import org.bukkit.craftbukkit.v1_16_R2.inventory.CraftEntityEquipment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
    private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    private final EntityEquipment equipment = new CraftEntityEquipment();
    private double health = 20;
    private boolean collidable = true;
    private boolean canPickupItems;

    public CraftLivingEntity(CraftServer server, Entity entity) {
        super(server, entity);
        // Only these two attributes exist, and every non-player gets 20 health and 2 attack
        // damage; on the server these values differ by entity type.
        attributes.put(Attribute.GENERIC_MAX_HEALTH, new CraftAttributeInstance(Attribute.GENERIC_MAX_HEALTH, 20));
        attributes.put(Attribute.GENERIC_ATTACK_DAMAGE,
                new CraftAttributeInstance(Attribute.GENERIC_ATTACK_DAMAGE, this instanceof Player ? 1 : 2));
    }

    @Override
    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.get(attribute);
    }

    /** Never more than the maximum, which may have dropped since the health was set. */
    @Override
    public double getHealth() {
        return Math.min(health, getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
    }

    @Override
    public void setHealth(double health) {
        double max = getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
        if (health < 0 || health > max) {
            throw new IllegalArgumentException("Health must be between 0 and " + max + "(" + health + ")");
        }
        this.health = health;
        // A non-player at zero health is simply removed at once, with no death event; the server
        // kills it through its normal death handling.
        if (health == 0 && !(this instanceof Player)) {
            entity.dead = true;
            ((WorldServer) entity.world).removeEntity(entity);
        }
    }

    @Override
    public void damage(double amount) {
        damage(amount, null);
    }

    /** Fires the damage event; unless it is cancelled the damage comes off the health. */
    @Override
    public void damage(double amount, org.bukkit.entity.Entity source) {
        if (isInvulnerable() || isDead()) {
            return;
        }
        EntityDamageEvent event = source == null ? new EntityDamageEvent(this, EntityDamageEvent.DamageCause.CUSTOM, amount)
                : new EntityDamageByEntityEvent(source, this, EntityDamageEvent.DamageCause.ENTITY_ATTACK, amount);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled() && !isDead()) {
            setHealth(Math.max(0, getHealth() - event.getFinalDamage()));
        }
    }

    /** A melee hit with this entity's attack damage. */
    @Override
    public void attack(org.bukkit.entity.Entity target) {
        if (target instanceof LivingEntity) {
            ((LivingEntity) target).damage(getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getValue(), this);
        }
    }

    @Override
    public Location getEyeLocation() {
        // Eye height is 1.62 for every entity; the server uses each type's own eye height.
        return getLocation().add(0, 1.62, 0);
    }

    @Override
    public Block getTargetBlockExact(int maxDistance) {
        RayTraceResult result = rayTraceBlocks(maxDistance);
        return result == null ? null : result.getHitBlock();
    }

    /** The first block that is neither air nor water along the eye's direction, within the distance. */
    @Override
    public RayTraceResult rayTraceBlocks(double maxDistance) {
        Location eye = getEyeLocation();
        Vector direction = eye.getDirection();
        // Samples points 0.05 blocks apart and reports the sample point with no hit face; the
        // server traces the ray exactly and gives the face.
        for (double d = 0; d <= maxDistance; d += 0.05) {
            Location point = new Location(getWorld(), eye.getX() + direction.getX() * d,
                    eye.getY() + direction.getY() * d, eye.getZ() + direction.getZ() * d);
            Block block = getWorld().getBlockAt(point);
            if (block.getType() != Material.AIR && block.getType() != Material.WATER) {
                return new RayTraceResult(new Vector(point.getX(), point.getY(), point.getZ()), block, null);
            }
        }
        return null;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public void setAI(boolean ai) {
        if (entity instanceof EntityInsentient) {
            ((EntityInsentient) entity).setNoAI(!ai);
        }
    }

    @Override
    public boolean hasAI() {
        return entity instanceof EntityInsentient && !((EntityInsentient) entity).isNoAI();
    }

    @Override
    public void setCollidable(boolean collidable) {
        this.collidable = collidable;
    }

    @Override
    public EntityEquipment getEquipment() {
        return equipment;
    }

    @Override
    public void setCanPickupItems(boolean pickup) {
        canPickupItems = pickup;
    }

    @Override
    public boolean getCanPickupItems() {
        return canPickupItems;
    }
}
