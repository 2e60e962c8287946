/*
 * Declares the packet-based fake-entity lifecycle plus respawning a real entity; FakeEntityManager
 * implements it, and the interface is visible only inside its package.
 */
package dev.pridatec.utill.npc;

import net.minecraft.server.v1_16_R2.EntityLiving;
import net.minecraft.server.v1_16_R2.EntityPlayer;

import org.bukkit.entity.LivingEntity;

interface IFakeEntityManager
{
    void spawnFakePlayer(EntityPlayer npc);
    void spawnFakeEntity(EntityLiving fakeEntity);
    void updateFakeEntity(EntityLiving fakeEntity);
    void destroyFakeEntity(EntityLiving fakeEntity);
    void respawnRealEntity(LivingEntity realEntity);
}
