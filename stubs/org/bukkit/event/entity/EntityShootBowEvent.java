// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class EntityShootBowEvent extends EntityEvent implements Cancellable {
    private final ItemStack bow;
    private final ItemStack consumable;
    /**
     * Final here, as is consumeItem, with no setProjectile or setConsumeItem such as Spigot gives
     * listeners.
     */
    private final Entity projectile;
    private final EquipmentSlot hand;
    private final float force;
    private final boolean consumeItem;
    private boolean cancelled;

    public EntityShootBowEvent(LivingEntity shooter, ItemStack bow, ItemStack consumable, Entity projectile,
            EquipmentSlot hand, float force, boolean consumeItem) {
        super(shooter);
        this.bow = bow;
        this.consumable = consumable;
        this.projectile = projectile;
        this.hand = hand;
        this.force = force;
        this.consumeItem = consumeItem;
    }

    @Override
    public LivingEntity getEntity() {
        return (LivingEntity) entity;
    }

    public Entity getProjectile() {
        return projectile;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
