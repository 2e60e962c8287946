// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.Entity;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.Arrow;
import org.bukkit.potion.PotionData;

public class CraftArrow extends CraftProjectile implements Arrow {
    private double damage = 2;
    private PickupStatus pickupStatus = PickupStatus.ALLOWED;
    private PotionData potionData;

    public CraftArrow(CraftServer server, Entity entity) {
        super(server, entity);
    }

    @Override
    public double getDamage() {
        return damage;
    }

    @Override
    public PickupStatus getPickupStatus() {
        return pickupStatus;
    }

    @Override
    public void setPickupStatus(PickupStatus status) {
        pickupStatus = status;
    }

    @Override
    public void setBasePotionData(PotionData data) {
        // Only stored; the server also applies the data to the arrow entity itself.
        potionData = data;
    }

    @Override
    public PotionData getBasePotionData() {
        return potionData;
    }
}
