// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
    private final Plugin owningPlugin;
    private CommandExecutor executor;

    /** Public here, protected in the real API: the stand-in's loader lives in another package. */
    public PluginCommand(String name, Plugin owner) {
        super(name);
        this.owningPlugin = owner;
    }

    /** Runs the executor; when it returns false the sender is shown the usage, as on the real server. */
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (!owningPlugin.isEnabled() || executor == null) {
            return false;
        }
        boolean success = executor.onCommand(sender, this, commandLabel, args);
        if (!success && usageMessage.length() > 0) {
            for (String line : usageMessage.replace("<command>", commandLabel).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return success;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }
}
