// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean isOp();

    void setOp(boolean value);
}
