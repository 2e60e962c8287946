// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.entity;

import org.bukkit.potion.PotionData;

public interface Arrow extends AbstractArrow {
    void setBasePotionData(PotionData data);

    PotionData getBasePotionData();
}
