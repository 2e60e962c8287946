package dev.pridatec.astral_projection.data;

import dev.pridatec.utill.data.PlayerData;
import dev.pridatec.utill.entity.profile.EntityProfile;

import net.minecraft.server.v1_16_R2.EntityLiving;
import net.minecraft.server.v1_16_R2.EntityPlayer;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class GhostPlayerData extends PlayerData {
    public volatile EntityLiving standInMob;
    public volatile LivingEntity customeAIStandIn;
    public volatile LivingEntity mobToRespawn;
    public volatile LivingEntity mobInPlay;
    public volatile EntityPlayer standInPlayer;
    public EntityProfile entityProfile;

    /**
     * Volatile makes each write visible to other threads at once; entityProfile is the one field
     * declared without it.
     */
    public volatile boolean didRealMobDie = false;
    public volatile boolean isGhost = false;
    public volatile boolean isPossessingEntity = false;
    public volatile boolean isInpossessionCDT = false;
    public volatile boolean hascustomeAIStandIn = false;
    /**
     * Hoglin reads this every tick to stop following the player, and PathFinderGoalRunFromBlock
     * sets it when a repellent block comes close.
     */
    public volatile boolean mobTakeOver = false;
    public volatile boolean canSeeMob = true;

    public volatile int timeLeftAsGhost = 0;
    /**
     * Cool down timer for the Potion of Possession
     */
    public volatile int possessionCoolDown = 0;

    public GhostPlayerData(Player player) {
        super(player);
    }
}
