// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.attribute;

public interface AttributeInstance {
    double getBaseValue();

    void setBaseValue(double value);

    double getValue();

    double getDefaultValue();
}
