// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.entity;

public interface AbstractArrow extends Projectile {
    double getDamage();

    PickupStatus getPickupStatus();

    void setPickupStatus(PickupStatus status);

    enum PickupStatus {
        DISALLOWED, ALLOWED
    }
}
