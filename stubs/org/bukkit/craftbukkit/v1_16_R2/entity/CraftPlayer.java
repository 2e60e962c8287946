// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;
import net.minecraft.server.v1_16_R2.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.Plugin;

/** A player; what the player is sent (messages, titles, component messages) is kept for reading. */
public class CraftPlayer extends CraftHumanEntity implements Player {
    private final Set<UUID> hiddenPlayers = new HashSet<>();
    private boolean op;
    private boolean allowFlight;
    private Entity spectatorTarget;
    public final List<String> messages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public final List<BaseComponent[]> componentMessages = new ArrayList<>();
    private final Player.Spigot spigot = new Player.Spigot() {
        @Override
        public void sendMessage(BaseComponent... components) {
            componentMessages.add(components);
        }
    };

    public CraftPlayer(CraftServer server, EntityPlayer entity) {
        super(server, entity);
    }

    @Override
    public EntityPlayer getHandle() {
        return (EntityPlayer) entity;
    }

    @Override
    public String getName() {
        return getHandle().getProfile().getName();
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public void setOp(boolean value) {
        op = value;
    }

    @Override
    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    /** Leaving spectator mode ends spectating. */
    @Override
    public void setGameMode(GameMode mode) {
        super.setGameMode(mode);
        if (mode != GameMode.SPECTATOR) {
            spectatorTarget = null;
        }
    }

    @Override
    public Entity getSpectatorTarget() {
        return spectatorTarget;
    }

    @Override
    public void setSpectatorTarget(Entity entity) {
        if (getGameMode() != GameMode.SPECTATOR) {
            throw new IllegalArgumentException("Player must be in spectator mode");
        }
        spectatorTarget = entity;
    }

    /**
     * The plugin is ignored, so one showPlayer call reveals the player; the server keeps a player
     * hidden until every plugin that hid them shows them.
     */
    @Override
    public void hidePlayer(Plugin plugin, Player player) {
        if (!equals(player)) {
            hiddenPlayers.add(player.getUniqueId());
        }
    }

    @Override
    public void showPlayer(Plugin plugin, Player player) {
        hiddenPlayers.remove(player.getUniqueId());
    }

    @Override
    public boolean canSee(Player player) {
        return !hiddenPlayers.contains(player.getUniqueId());
    }

    /**
     * Does nothing; the server resends the inventory to the client.
     */
    @Override
    public void updateInventory() {
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    @Override
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        // The fade-in, stay and fade-out times are ignored.
        titles.add(title + " " + subtitle);
    }

    @Override
    public Player.Spigot spigot() {
        return spigot;
    }

    /** Fires PlayerTeleportEvent; unless it is cancelled the player is moved. */
    @Override
    public boolean teleport(Location location) {
        // The event's cause is UNKNOWN here, while the server's teleport(Location) reports PLUGIN.
        PlayerTeleportEvent event = new PlayerTeleportEvent(this, getLocation(), location);
        server.getPluginManager().callEvent(event);
        return !event.isCancelled() && super.teleport(location);
    }

    /** Stand-in: the player walks to the location; PlayerMoveEvent fires there and a cancel walks back. */
    public void move(Location to) {
        Location from = getLocation();
        super.teleport(to);
        PlayerMoveEvent event = new PlayerMoveEvent(this, from, to);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            super.teleport(from);
        }
    }
}
