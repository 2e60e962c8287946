// Stand-in for the real server class (CraftBukkit 1.16.3); see README.md.
package org.bukkit.craftbukkit.v1_16_R2.command;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.command.ConsoleCommandSender;

/** The console: what it is sent goes to the log and, for reading, to messages. */
public class CraftConsoleCommandSender implements ConsoleCommandSender {
    private final Logger logger;
    public final List<String> messages = new ArrayList<>();

    public CraftConsoleCommandSender(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        logger.info(message);
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public void setOp(boolean value) {
        throw new UnsupportedOperationException("Cannot change operator status of server console");
    }
}
