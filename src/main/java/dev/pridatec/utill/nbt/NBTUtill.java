/*
 * Sets a living entity's AI flag to exactly the boolean passed; the entity must be a LivingEntity
 * for the cast.
 */
package dev.pridatec.utill.nbt;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class NBTUtill {
    public static void setEntityNBT(Entity e, boolean noAI) {
        LivingEntity entity = ( LivingEntity ) e;
        entity.setAI(noAI);
    }
}
