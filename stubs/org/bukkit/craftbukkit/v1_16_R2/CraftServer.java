// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.v1_16_R2.DedicatedServer;
import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.PlayerConnection;
import net.minecraft.server.v1_16_R2.PlayerInteractManager;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_16_R2.command.CraftConsoleCommandSender;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_16_R2.scheduler.CraftScheduler;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The stand-in server: one world, the players who joined, the plugins, a scheduler run by tick(). It is no
 * game: no world generation, no mob AI of its own, no physics beyond what a call sets.
 */
public final class CraftServer implements Server {
    private final DedicatedServer console = new DedicatedServer();
    private final Logger logger = Logger.getLogger("Minecraft");
    private final CraftScheduler scheduler = new CraftScheduler(logger);
    private final SimplePluginManager pluginManager = new SimplePluginManager(this);
    private final CraftConsoleCommandSender consoleSender = new CraftConsoleCommandSender(logger);
    private final Map<UUID, CraftPlayer> players = new LinkedHashMap<>();
    private final File pluginsFolder;
    private final CraftWorld world;
    private int currentTick;

    /** Starts a server whose plugins folder lies in the given folder; enchantment registration closes. */
    public CraftServer(File folder) {
        pluginsFolder = new File(folder, "plugins");
        Bukkit.setServer(this);
        world = new WorldServer(this, "world").getWorld();
        Enchantment.stopAcceptingRegistrations();
    }

    public DedicatedServer getServer() {
        return console;
    }

    @Override
    public Player getPlayer(UUID id) {
        return players.get(id);
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableList(new ArrayList<>(players.values()));
    }

    @Override
    public CraftScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public boolean getOnlineMode() {
        // Fixed here; the real server reads its settings.
        return true;
    }

    @Override
    public String getVersion() {
        // Fixed here; the real server builds it from its running version.
        return "stand-in (MC: 1.16.3)";
    }

    @Override
    public String getName() {
        return "CraftBukkit";
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        // Searches each plugin's own commands by name; the real server asks its command map, which
        // also knows aliases.
        for (Plugin plugin : pluginManager.getPlugins()) {
            PluginCommand command = ((JavaPlugin) plugin).getCommand(name);
            if (command != null) {
                return command;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // Trims and splits on runs of spaces, so empty arguments vanish; the real command map
        // splits on each single space.
        String[] parts = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(parts[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
    }

    @Override
    public CraftConsoleCommandSender getConsoleSender() {
        return consoleSender;
    }

    public CraftWorld getWorld() {
        return world;
    }

    /** Stand-in: loads the plugin that plugin.yml on the classpath describes. */
    public Plugin loadPlugin() throws Exception {
        return pluginManager.loadPlugin(pluginsFolder);
    }

    /** Stand-in: a player logs in and joins at the world's spawn, 0 64 0. */
    public CraftPlayer addPlayer(String name) {
        WorldServer handle = world.getHandle();
        EntityPlayer entity = new EntityPlayer(console, handle, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name),
                new PlayerInteractManager(handle));
        entity.playerConnection = new PlayerConnection(entity);
        entity.setLocation(0.5, 64, 0.5, 0, 0);
        CraftPlayer player = (CraftPlayer) entity.getBukkitEntity();
        pluginManager.callEvent(new PlayerLoginEvent(player, "localhost", InetAddress.getLoopbackAddress()));
        players.put(player.getUniqueId(), player);
        handle.addEntity(entity);
        pluginManager.callEvent(new PlayerJoinEvent(player, name + " joined the game"));
        return player;
    }

    /** Stand-in: the player quits. */
    public void removePlayer(Player player) {
        pluginManager.callEvent(new PlayerQuitEvent(player, player.getName() + " left the game"));
        players.remove(player.getUniqueId());
        world.getHandle().removeEntity(((CraftPlayer) player).getHandle());
    }

    /** Stand-in: one server tick, the scheduler's due tasks first, then the world's entities. */
    public void tick() {
        scheduler.mainThreadHeartbeat(++currentTick);
        world.getHandle().doTick();
    }
}
