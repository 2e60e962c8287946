// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityDamageEvent extends EntityEvent implements Cancellable {
    private boolean cancelled;
    private final DamageCause cause;
    private final double damage;

    public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
        super(damagee);
        this.cause = cause;
        this.damage = damage;
    }

    public DamageCause getCause() {
        return cause;
    }

    /** No armour or other modifiers here, so the final damage is the damage. */
    public final double getFinalDamage() {
        return damage;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public enum DamageCause {
        ENTITY_ATTACK, SUFFOCATION, FALL, CUSTOM
    }
}
