// Stand-in for the real server class (net.minecraft.server 1.16.3); see README.md.
package net.minecraft.server.v1_16_R2;

import com.mojang.authlib.GameProfile;

/**
 * Takes the game profile's id as its own unique id.
 */
public abstract class EntityHuman extends EntityLiving {
    private final GameProfile bJ;

    public EntityHuman(World world, GameProfile gameprofile) {
        super(EntityTypes.PLAYER, world);
        this.bJ = gameprofile;
        this.uniqueID = gameprofile.getId();
    }

    public GameProfile getProfile() {
        return bJ;
    }
}
