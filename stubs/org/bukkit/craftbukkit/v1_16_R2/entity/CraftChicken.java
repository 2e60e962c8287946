// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.Entity;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.Chicken;

public class CraftChicken extends CraftMob implements Chicken {
    public CraftChicken(CraftServer server, Entity entity) {
        super(server, entity);
    }
}
