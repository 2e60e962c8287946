// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.Entity;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mob;

public class CraftMob extends CraftLivingEntity implements Mob {
    private LivingEntity target;

    public CraftMob(CraftServer server, Entity entity) {
        super(server, entity);
    }

    @Override
    public void setTarget(LivingEntity target) {
        // Only stored; the server sets the mob's AI target.
        this.target = target;
    }

    @Override
    public LivingEntity getTarget() {
        return target;
    }
}
