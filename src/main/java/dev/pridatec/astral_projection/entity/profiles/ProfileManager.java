package dev.pridatec.astral_projection.entity.profiles;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.entity.behaviour.Hoglin;
import dev.pridatec.astral_projection.entity.profiles.Animals.BatProfile;
import dev.pridatec.astral_projection.entity.profiles.Animals.BeeProfile;
import dev.pridatec.astral_projection.entity.profiles.Animals.CatProfile;
import dev.pridatec.astral_projection.entity.profiles.Animals.ChickenProfil;
import dev.pridatec.astral_projection.entity.profiles.Animals.PigProfile;
import dev.pridatec.astral_projection.entity.profiles.golem.IrornGolemProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.BlazeProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.CreeperProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.EndermanProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.GhastProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.skeleton.SkeletonProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.skeleton.StraySkeletonProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.skeleton.WitherSkeletonProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.spider.CaveSpiderProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.zomies.ZombieDrownedProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.zomies.ZombieHuskProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.zomies.ZombiePigmenProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.zomies.ZombieProfile;
import dev.pridatec.astral_projection.entity.profiles.mob.profiles.moster.zomies.ZombieVilagerProfile;
import dev.pridatec.astral_projection.entity.profiles.nether.HoglinProfile;
import dev.pridatec.astral_projection.entity.profiles.water.SquidProfile;
import dev.pridatec.utill.entity.profile.EntityWaterProfile;

import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.WaterMob;

public class ProfileManager {


    /**
     * Holds the ghostData lookup keyed by player UUID, plus the cooldown and takeover values
     * handed to profiles.
     */
    private AstralProjectionPlugin plugin;


    public ProfileManager(AstralProjectionPlugin plugin) {
        this.plugin = plugin;
    }

    public void coolDownTimersSart() {

    }

    /**
     * Precondition: ghostData must give an entry with a non-null mobInPlay for this player's UUID,
     * or the first condition throws NullPointerException. The entry is fetched again in every
     * condition, and the first matching branch wins. The new profile is not stored, and this
     * method keeps no reference to it.
     */
    public void getMobProfile(Player player) {

        // basic mobs

        if (EntityType.CREEPER.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            // Only the creeper profile is also handed the player's ghostData entry itself.
            new CreeperProfile(player, plugin.ghostData.get(player.getUniqueId()), plugin);
        } else if (EntityType.GHAST.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            // The ghast, iron golem, blaze, cat and squid profiles each get a cooldown value read
            // from the plugin at the moment of the call.
            new GhastProfile(player, plugin, plugin.ghastFirballCooldown);
        } else if (EntityType.SKELETON.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new SkeletonProfile(player, plugin);
        } else if (EntityType.WITHER_SKELETON.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new WitherSkeletonProfile(player, plugin);
        } else if (EntityType.STRAY.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new StraySkeletonProfile(player, plugin);
        } else if (EntityType.ZOMBIE.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new ZombieProfile(player, plugin);
        } else if (EntityType.ZOMBIFIED_PIGLIN.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new ZombiePigmenProfile(player, plugin);
        } else if (EntityType.ZOMBIE_VILLAGER.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new ZombieVilagerProfile(player, plugin);
        } else if (EntityType.HUSK.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new ZombieHuskProfile(player, plugin);
        } else if (EntityType.DROWNED.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new ZombieDrownedProfile(player, plugin);
        } else if (EntityType.IRON_GOLEM.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new IrornGolemProfile(player, plugin, plugin.ironGolemCooldown);
        }

        // friendly mobs
        else if (EntityType.CHICKEN.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new ChickenProfil(player, plugin);
        } else if (EntityType.PIG.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new PigProfile(player, plugin);
        } else if (EntityType.BAT.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new BatProfile(player, plugin);
        } else if (EntityType.BEE.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new BeeProfile(player, plugin);
        } else if (EntityType.BLAZE.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new BlazeProfile(player, plugin, plugin.blazeCooldown);
        } else if (EntityType.CAT.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())
                || EntityType.OCELOT.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            // Cats and ocelots share one profile and the same catCooldown.
            new CatProfile(player, plugin, plugin.catCooldown);
        } else if (EntityType.CAVE_SPIDER.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new CaveSpiderProfile(player, plugin);
        } else if (EntityType.SPIDER.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            // Plain spiders get the same CaveSpiderProfile as cave spiders.
            new CaveSpiderProfile(player, plugin);
        } else if (EntityType.HOGLIN.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            // The flag is set on the ghostData entry before the profile is built, so it is already
            // true while HoglinProfile's constructor runs. That profile also receives
            // plugin.mobTakeOver instead of a cooldown.
            plugin.ghostData.get(player.getUniqueId()).hascustomeAIStandIn = true;
            new HoglinProfile(player, plugin, plugin.mobTakeOver);
        } else if (EntityType.SQUID.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new SquidProfile(player, plugin, plugin.inkSprayCooldown);
        } else if (EntityType.ENDERMAN.equals(plugin.ghostData.get(player.getUniqueId()).mobInPlay.getType())) {
            new EndermanProfile(player, plugin);
        }
        // generic profiles for all other mobs
        else if ((plugin.ghostData.get(player.getUniqueId()).mobInPlay instanceof WaterMob)) {
            new EntityWaterProfile(player, plugin);
        } else {
            // Every remaining type gets DefaltProfile, whose hooks do nothing.
            new DefaltProfile(player, plugin);
        }

    }

    public LivingEntity getSmartHog(Player player) {

        plugin.ghostData.get(player.getUniqueId()).mobToRespawn = plugin.ghostData.get(player.getUniqueId()).mobInPlay;
        // The Hoglin is built at the player's current location with the player's UUID, and its
        // CraftBukkit entity is taken for use through the Bukkit API.
        CraftEntity bukkitEntity = new Hoglin(player.getLocation(), player.getUniqueId(), plugin).getBukkitEntity();
        // The cast throws ClassCastException if the entity is not a LivingEntity. The same object
        // is stored here and returned, so callers and ghostData share one reference.
        plugin.ghostData.get(player.getUniqueId()).customeAIStandIn = (LivingEntity) bukkitEntity;
        return (LivingEntity) bukkitEntity;
    }
}
