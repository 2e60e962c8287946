// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/**
 * Gets CommandSender directly rather than through Entity; Spigot's Player also extends
 * OfflinePlayer and Conversable.
 */
public interface Player extends HumanEntity, CommandSender {
    boolean performCommand(String command);

    void hidePlayer(Plugin plugin, Player player);

    void showPlayer(Plugin plugin, Player player);

    boolean canSee(Player player);

    void updateInventory();

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

    Entity getSpectatorTarget();

    void setSpectatorTarget(Entity entity);

    Spigot spigot();

    class Spigot {
        public void sendMessage(BaseComponent... components) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
