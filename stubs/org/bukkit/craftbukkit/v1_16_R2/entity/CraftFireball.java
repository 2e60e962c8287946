// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.Entity;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.Fireball;

public class CraftFireball extends CraftProjectile implements Fireball {
    private float yield = 1;

    public CraftFireball(CraftServer server, Entity entity) {
        super(server, entity);
    }

    @Override
    public void setYield(float yield) {
        // Only stored; the server's fireball explodes with this yield.
        this.yield = yield;
    }

    @Override
    public float getYield() {
        return yield;
    }
}
