package dev.pridatec.utill.npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.PlayerInteractManager;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.entity.Player;

public class FakeEntiyMaker {

    /**
     * Builds a server-side player with the player's name, standing where the player stands. It is not
     * added to the world; FakeEntityManager shows it to clients by packets.
     */
    public EntityPlayer createNPC(Player player) {
        WorldServer nmsWorld = ((CraftWorld) player.getWorld()).getHandle();
        EntityPlayer npc = new EntityPlayer(((CraftServer) Bukkit.getServer()).getServer(), nmsWorld,
                new GameProfile(UUID.randomUUID(), player.getName()), new PlayerInteractManager(nmsWorld));
        Location location = player.getLocation();
        npc.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        return npc;
    }
}
