/*
 * Shows, moves and removes client-only entities by sending NMS packets to each online player's
 * connection, and moves or re-adds real entities through teleports and the NMS world. Packets
 * reach only players online at the time of the call, so a player who joins later has none of these
 * fake entities. hideRealEntity and unhideRealEntity also keep the player's canSeeMob flag in
 * AstralProjectionPlugin.ghostData in step with what that client sees of their mobInPlay.
 */
package dev.pridatec.utill.npc;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import net.minecraft.server.v1_16_R2.BlockPosition;
import net.minecraft.server.v1_16_R2.EntityInsentient;
import net.minecraft.server.v1_16_R2.EntityLiving;
import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityHeadRotation;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_16_R2.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_16_R2.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_16_R2.PlayerConnection;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public abstract class FakeEntityManager implements IFakeEntityManager
{
    /**
     * The player-info ADD_PLAYER entry is sent before the named spawn so the client has the
     * profile for it; REMOVE_PLAYER afterwards drops the list entry while the spawned entity stays
     * visible.
     */
    public void spawnFakePlayer(EntityPlayer npc)
    {
        for(Player player : Bukkit.getOnlinePlayers())
        {
            PlayerConnection connection = ((CraftPlayer)player).getHandle().playerConnection;
            connection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, npc));

            connection.sendPacket(new PacketPlayOutNamedEntitySpawn(npc));

            // Yaw in degrees becomes a byte of 1/256 turns: yaw 90 gives 90*256/360 = 64, yaw 270
            // gives 192, which the byte cast turns into -64, the same angle modulo 256.
            connection.sendPacket(new PacketPlayOutEntityHeadRotation(npc, ((byte) ((int)(npc.yaw * 256 / 360)))));

            connection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, npc));
        }
    }
    /**
     * Sends only the living-entity spawn packet, so the client shows the entity at the position
     * and rotation the NMS object holds at this moment.
     */
    public void spawnFakeEntity(EntityLiving fakeEntity)
    {
        for(Player player : Bukkit.getOnlinePlayers())
        {
            PlayerConnection connection = ((CraftPlayer)player).getHandle().playerConnection;
            connection.sendPacket(new PacketPlayOutSpawnEntityLiving(fakeEntity));
        }
    }
    /**
     * The teleport packet carries the entity's absolute position from its NMS fields, and head yaw
     * goes in a separate packet using the same byte conversion as at spawn.
     */
    public void updateFakeEntity(EntityLiving fakeEntity)
    {
        for(Player otherPlayers : Bukkit.getOnlinePlayers())
        {
            PlayerConnection connection = ((CraftPlayer)otherPlayers).getHandle().playerConnection;

            connection.sendPacket(new PacketPlayOutEntityTeleport(fakeEntity));

            connection.sendPacket(new PacketPlayOutEntityHeadRotation(fakeEntity,
                    ((byte) ((int)(fakeEntity.yaw * 256 / 360)))));
        }
    }

    /**
     * Moves the real mob to the player; the overloads of mobTakeOverUpdate move in the other
     * direction.
     */
    public void updateRealEntity(Player player, LivingEntity livingEntity)
    {
        livingEntity.teleport(player);
    }

    public void mobTakeOverUpdate(LivingEntity livingEntity, Player player)
    {
            player.teleport(livingEntity);
    }

    /**
     * BlockPosition floors each coordinate, so a player at x 10.7 puts the entity at 10, and the
     * player's yaw and pitch are not carried over.
     */
    public void mobTakeOverUpdate(EntityInsentient entityInsentient, Player player)
    {
        WorldServer nmsWorld = ( (CraftWorld)player.getWorld() ).getHandle();
        entityInsentient.teleportTo(nmsWorld, new BlockPosition(player.getLocation().getX(),
                player.getLocation().getY(), player.getLocation().getZ()));

    }


    /**
     * Only clients forget the entity id; the NMS object is left as it is, so spawnFakeEntity can
     * show it again.
     */
    public void destroyFakeEntity(EntityLiving fakeEntity)
    {
        for(Player player : Bukkit.getOnlinePlayers())
        {
            ((CraftPlayer)player).getHandle().playerConnection.sendPacket(
                new PacketPlayOutEntityDestroy(fakeEntity.getId()));
        }
    }

    /**
     * Same removal packet as destroyFakeEntity, but sent to one player only.
     */
    public void hideFakeEntity(Player player, EntityLiving fakeEntity)
    {
            ((CraftPlayer)player).getHandle().playerConnection.sendPacket(
                new PacketPlayOutEntityDestroy(fakeEntity.getId()));
    }

    /**
     * The player needs a ghostData entry; the flag changes only when realEntity is the same object
     * as mobInPlay, and the server keeps the entity, only this client loses it.
     */
    public void hideRealEntity(Player player, LivingEntity realEntity)
    {
        if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay == realEntity)
            AstralProjectionPlugin.ghostData.get(player.getUniqueId()).canSeeMob = false;

        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutEntityDestroy(
                ( (CraftEntity)realEntity ).getHandle().getId()));
    }
    /**
     * Re-sends a spawn packet built from the real NMS handle to this one player, and sets
     * canSeeMob back to true when it is their mobInPlay.
     */
    public void unhideRealEntity(Player player, LivingEntity realEntity)
    {
        if(AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay == realEntity)
            AstralProjectionPlugin.ghostData.get(player.getUniqueId()).canSeeMob = true;

        ( (CraftPlayer)player ).getHandle().playerConnection.sendPacket(new PacketPlayOutSpawnEntityLiving(
                (EntityLiving)( (CraftEntity)realEntity ).getHandle()));
    }

    /**
     * Re-adds the existing NMS handle to its own world at the position it already stores.
     */
    public void respawnRealEntity(LivingEntity realEntity)
    {
        WorldServer nmsWorld = ( (CraftWorld)realEntity.getWorld() ).getHandle();

        nmsWorld.addEntity(( (CraftEntity)realEntity ).getHandle());
    }

    /**
     * The handle is moved to the player's position, yaw and pitch before it is added back, so it
     * reappears where the player stands.
     */
    public void respawnAtPlayerRealEntity(Player player, LivingEntity realEntity)
    {
        WorldServer nmsWorld = ( (CraftWorld)realEntity.getWorld() ).getHandle();

        Location location = player.getLocation();
        EntityLiving spawn = (EntityLiving) ( (CraftEntity)realEntity ).getHandle();
        spawn.setLocation(location.getX(), location.getY(), location.getZ(),
                player.getLocation().getYaw(),player.getLocation().getPitch());
        nmsWorld.addEntity(spawn);
    }

    /**
     * Takes the NMS handle out of its world; the respawn methods can add the same handle back
     * later.
     */
    public void despawnRealEntity(LivingEntity realEntity)
    {
        WorldServer nmsWorld = ( (CraftWorld)realEntity.getWorld() ).getHandle();

        nmsWorld.removeEntity(( (CraftEntity)realEntity ).getHandle());
    }
}
