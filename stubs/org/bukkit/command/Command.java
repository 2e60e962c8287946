// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.command;

/**
 * The real class also keeps a label, aliases and permission.
 */
public abstract class Command {
    private final String name;
    protected String description = "";
    protected String usageMessage = "";

    protected Command(String name) {
        this.name = name;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getName() {
        return name;
    }

    public Command setDescription(String description) {
        this.description = description == null ? "" : description;
        return this;
    }

    public Command setUsage(String usage) {
        this.usageMessage = usage == null ? "" : usage;
        return this;
    }
}
