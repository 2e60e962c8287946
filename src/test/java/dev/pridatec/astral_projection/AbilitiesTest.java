/*
 * Checks what a ghost player gains while possessing each kind of mob: hotbar items, effects,
 * flight and attributes, and what each item does when used. Each test makes a ghost, possesses or
 * walks onto a mob, triggers the ability by a use, a movement, an attack or a fired event, and
 * reads back the world and the inventory. Ticks are advanced by hand, so cooldowns and item
 * refills are pinned by exact tick counts. Several tests use an item twice at one tick to show
 * that the second use is held back.
 */
package dev.pridatec.astral_projection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pridatec.astral_projection.entity.controle.items.squid.InkSpray;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.attribute.Attribute;
import org.bukkit.craftbukkit.v1_16_R2.block.CraftBlock;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class AbilitiesTest extends PluginTest {

    private List<Entity> entities(EntityType type) {
        return world.getEntities().stream().filter(e -> e.getType() == type).collect(Collectors.toList());
    }

    /**
     * The equipment is set before the player moves onto the mob two blocks east, because the tests
     * expect that item to be copied to the player's slot 0 when the possession begins.
     */
    private <T extends LivingEntity> T possessHolding(CraftPlayer player, EntityType type, Material mainHand) {
        Location spot = player.getLocation().add(2, 0, 0);
        T mob = spawn(type, spot);
        mob.getEquipment().setItemInMainHand(new ItemStack(mainHand));
        player.move(spot);
        return mob;
    }

    /** The player leaves the mob through the milk bucket, and the possession cooldown passes. */
    private void leave(CraftPlayer player) {
        // Slot 8 holds the milk bucket that a possessed player gets; selecting it and then
        // switching to slot 0 ends the possession.
        player.getInventory().setHeldItemSlot(8);
        switchSlot(player, 0);
        tick(61);
    }

    /**
     * Yaw -90 faces positive x and pitch 0 is level, so the look ray runs due east from the block
     * centre at x 0.5.
     */
    private Location facingEast(CraftPlayer player) {
        Location east = new Location(world, 0.5, 64, 0.5, -90, 0);
        player.move(east);
        return east;
    }

    /**
     * Both uses at one tick explode, so creeper TNT has no cooldown; the second explosion is
     * centred on the player, with power 5.
     */
    @Test
    void creeperTntExplodesAtThePlayerEachTime() {
        CraftPlayer alex = ghost("Alex");
        possess(alex, EntityType.CREEPER);
        use(alex, 0);
        use(alex, 0);
        assertEquals(2, world.explosions.size());
        assertEquals(alex.getLocation(), world.explosions.get(1).getKey());
        assertEquals(5f, world.explosions.get(1).getValue());
    }

    /**
     * The same player loops through four flying mobs, so each turn also checks that the previous
     * leave took flight away.
     */
    @Test
    void flyingMobsLetThePlayerFlyUntilLeft() {
        CraftPlayer alex = ghost("Alex");
        for (EntityType type : new EntityType[] {EntityType.GHAST, EntityType.BAT, EntityType.BEE, EntityType.BLAZE}) {
            possess(alex, type);
            tick(21);
            assertTrue(alex.getAllowFlight(), type.toString());
            leave(alex);
            assertFalse(alex.getAllowFlight(), type.toString());
        }
    }

    @Test
    void ghastFireChargeLaunchesItsFireballWithACooldown() {
        CraftPlayer alex = ghost("Alex");
        LivingEntity ghast = possess(alex, EntityType.GHAST);
        use(alex, 0);
        // The second use at the same tick is held back, leaving one fireball, shot in the ghast's
        // name with yield 2.
        use(alex, 0);

        assertEquals(1, entities(EntityType.FIREBALL).size());
        Fireball fireball = (Fireball) entities(EntityType.FIREBALL).get(0);
        assertSame(ghast, fireball.getShooter());
        assertEquals(2f, fireball.getYield());
        tick(21);
        assertEquals(Material.FIRE_CHARGE, alex.getInventory().getItem(1).getType());
        assertEquals(2, alex.getInventory().getItem(1).getAmount());
        // By 101 ticks after the first shot the cooldown is over, and a second fireball appears.
        tick(80);
        use(alex, 0);
        assertEquals(2, entities(EntityType.FIREBALL).size());
    }

    @Test
    void skeletonsShootForTheMobAndWitherSkeletonsWither() {
        CraftPlayer alex = ghost("Alex");
        for (EntityType type : new EntityType[] {EntityType.SKELETON, EntityType.STRAY}) {
            LivingEntity skeleton = possessHolding(alex, type, Material.BOW);
            assertEquals(Material.BOW, alex.getInventory().getItem(0).getType());
            assertEquals(Material.ARROW, alex.getInventory().getItem(1).getType());
            // The bow event is fired by hand, with the player as shooter, force 1 and consumeItem
            // true, so the arrow can be read back after the listener has run.
            Arrow arrow = (Arrow) world.spawnEntity(alex.getEyeLocation(), EntityType.ARROW);
            server.getPluginManager().callEvent(new EntityShootBowEvent(alex, alex.getInventory().getItem(0),
                    alex.getInventory().getItem(1), arrow, EquipmentSlot.HAND, 1, true));
            assertSame(skeleton, arrow.getShooter());
            assertEquals(AbstractArrow.PickupStatus.DISALLOWED, arrow.getPickupStatus());
            // Only the stray's arrow must carry slowness; for the skeleton, false also holds when
            // the base potion data is null.
            assertEquals(type == EntityType.STRAY, arrow.getBasePotionData() != null
                    && arrow.getBasePotionData().getType() == PotionType.SLOWNESS);
            tick(200);
            leave(alex);
        }

        possessHolding(alex, EntityType.WITHER_SKELETON, Material.IRON_SWORD);
        assertEquals(Material.IRON_SWORD, alex.getInventory().getItem(0).getType());
        LivingEntity zombie = spawn(EntityType.ZOMBIE, alex.getLocation().add(1, 0, 0));
        // The wither skeleton is checked through a melee hit, which must wither the zombie.
        alex.attack(zombie);
        assertTrue(zombie.hasPotionEffect(PotionEffectType.WITHER));
    }

    @Test
    void ironGolemFistLaunchesAndHitsWhatIsNear() {
        CraftPlayer alex = ghost("Alex");
        LivingEntity golem = possess(alex, EntityType.IRON_GOLEM);
        // The zombie starts at 20 health, so ending at 5 with damage 15 means exactly one hit: the
        // second use did nothing.
        golem.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(15);
        LivingEntity zombie = spawn(EntityType.ZOMBIE, alex.getLocation().add(1.5, 0, 0));
        // The zombie at 1.5 blocks is in reach and the cow at 4 is not; the reach is pinned only
        // between those two distances.
        LivingEntity cow = spawn(EntityType.COW, alex.getLocation().add(4, 0, 0));

        use(alex, 0);
        use(alex, 0);

        assertEquals(new Vector(0, 1, 0), zombie.getVelocity());
        assertEquals(5, zombie.getHealth());
        assertEquals(20, cow.getHealth());
        assertEquals(20, golem.getHealth());
        tick(21);
        assertEquals(Material.IRON_INGOT, alex.getInventory().getItem(1).getType());
        assertEquals(3, alex.getInventory().getItem(1).getAmount());
    }

    @Test
    void chickenFeatherTogglesSlowFalling() {
        CraftPlayer alex = ghost("Alex");
        possess(alex, EntityType.CHICKEN);
        // Sam, ten blocks away on z, has his own chicken, so the toggle is per player: his use
        // must not stop Alex's second use from turning slow falling off.
        CraftPlayer sam = ghost("Sam");
        sam.move(sam.getLocation().add(0, 0, 10));
        possess(sam, EntityType.CHICKEN);
        use(alex, 0);
        assertEquals(Material.GREEN_DYE, alex.getInventory().getItem(1).getType());
        assertTrue(alex.hasPotionEffect(PotionEffectType.SLOW_FALLING));
        use(sam, 0);
        assertEquals(Material.GREEN_DYE, sam.getInventory().getItem(1).getType());
        assertTrue(sam.hasPotionEffect(PotionEffectType.SLOW_FALLING));
        use(alex, 0);
        assertEquals(Material.RED_DYE, alex.getInventory().getItem(1).getType());
        assertFalse(alex.hasPotionEffect(PotionEffectType.SLOW_FALLING));
    }

    @Test
    void pigBoneMealComesBackAfterItsCooldown() {
        CraftPlayer alex = ghost("Alex");
        possess(alex, EntityType.PIG);
        use(alex, 0);
        tick(40);
        use(alex, 0);
        // Slot 0 is emptied by hand, so bone meal found there 41 ticks later must have been put
        // back by the plugin.
        alex.getInventory().setItem(0, null);
        tick(41);
        assertEquals(Material.BONE_MEAL, alex.getInventory().getItem(0).getType());
        use(alex, 0);
        // After the player leaves the server, the next 81 ticks must pass without an exception.
        server.removePlayer(alex);
        tick(81);
        assertFalse(threw());
    }

    @Test
    void endermanDyeTeleportsOntoTheBlockLookedAt() {
        CraftPlayer alex = ghost("Alex");
        LivingEntity enderman = possess(alex, EntityType.ENDERMAN);
        // Pitch -90 looks up into open sky, so this use finds no block and need only not throw.
        alex.move(new Location(world, 0.5, 64, 0.5, -90, -90));
        use(alex, 0);
        assertFalse(threw());
        // From x 0.5 at an eye height of about 65.6, the eastward ray meets this stone at x 6, y
        // 65; the player must land on its top, at the block corner 6, 66, 0.
        world.getBlockAt(6, 65, 0).setType(Material.STONE);
        facingEast(alex);
        alex.getHandle().playerConnection.sentPackets.clear();

        use(alex, 0);

        assertEquals(new Location(world, 6, 66, 0), alex.getLocation());
        assertEquals(Sound.ENTITY_ENDERMAN_TELEPORT, world.sounds.get(0).getKey());
        assertEquals(alex.getLocation(), world.sounds.get(0).getValue());
        assertTrue(destroyed(alex, enderman.getEntityId()));
        facingEast(alex);
        // Right after the teleport a cooldown holds the use back; 61 ticks later the same use
        // reaches the stone again.
        use(alex, 0);
        assertEquals(0.5, alex.getLocation().getX());
        tick(61);
        use(alex, 0);
        assertEquals(6, alex.getLocation().getX());
    }

    @Test
    void batsSeeInTheDarkAndAreBlindedInTheLight() {
        CraftPlayer alex = ghost("Alex");
        possess(alex, EntityType.BAT);
        Location dark = alex.getLocation().add(0, 0, 5);
        ((CraftBlock) world.getBlockAt(dark)).setLightLevel(8);

        alex.move(dark);
        assertTrue(alex.hasPotionEffect(PotionEffectType.NIGHT_VISION));
        assertFalse(alex.hasPotionEffect(PotionEffectType.BLINDNESS));
        alex.move(dark.clone().add(0, 0, 5));
        assertTrue(alex.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertFalse(alex.hasPotionEffect(PotionEffectType.NIGHT_VISION));
    }

    @Test
    void beeStingPoisonsWhatIsNearAndWithersTheBee() {
        CraftPlayer alex = ghost("Alex");
        LivingEntity bee = possess(alex, EntityType.BEE);
        // The zombie, about 1.4 blocks away, is stung, the cow at 5 is not, and stinging withers
        // the bee.
        LivingEntity zombie = spawn(EntityType.ZOMBIE, alex.getLocation().add(1, 0, 1));
        LivingEntity cow = spawn(EntityType.COW, alex.getLocation().add(5, 0, 0));

        use(alex, 0);

        assertTrue(zombie.hasPotionEffect(PotionEffectType.POISON));
        assertFalse(cow.hasPotionEffect(PotionEffectType.POISON));
        assertTrue(bee.hasPotionEffect(PotionEffectType.WITHER));
    }

    @Test
    void squidsThriveInWaterAndSprayInk() {
        CraftPlayer alex = ghost("Alex");
        LivingEntity squid = possess(alex, EntityType.SQUID);
        LivingEntity zombie = spawn(EntityType.ZOMBIE, alex.getLocation().add(4, 0, 0));
        Location wet = alex.getLocation().add(0, 0, 2);
        world.getBlockAt(wet).setType(Material.WATER);
        alex.getInventory().setHeldItemSlot(2);
        // The interact event carries a fresh InkSpray item and no block or face, a case the
        // listener must get through without throwing.
        server.getPluginManager().callEvent(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR, new InkSpray().InkSpray(), null, null));
        assertFalse(threw());

        // Dry land gives the possessed squid slowness; the water block swaps it for conduit power.
        alex.move(alex.getLocation().add(0, 0, -2));
        assertTrue(alex.hasPotionEffect(PotionEffectType.SLOW));
        alex.move(wet);
        assertTrue(alex.hasPotionEffect(PotionEffectType.CONDUIT_POWER));
        assertFalse(alex.hasPotionEffect(PotionEffectType.SLOW));

        // The spray blinds the zombie four blocks away but not the squid or the player, who gets
        // dolphin's grace.
        use(alex, 0);
        assertTrue(zombie.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertFalse(squid.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertFalse(alex.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertTrue(alex.hasPotionEffect(PotionEffectType.DOLPHINS_GRACE));
        world.particles.clear();
        alex.move(wet.clone().add(0, 0, 0.5));
        assertTrue(world.particles.stream().anyMatch(p -> p.getKey() == Particle.BUBBLE_COLUMN_UP));
        // Steve is no ghost, so his moves must make none of the bubble particles that the
        // possessing player makes in water.
        CraftPlayer steve = server.addPlayer("Steve");
        world.particles.clear();
        steve.move(steve.getLocation().add(0, 0, -5));
        assertFalse(world.particles.stream().anyMatch(p -> p.getKey() == Particle.BUBBLE_COLUMN_UP));
        tick(21);
        assertEquals(Material.BLACK_DYE, alex.getInventory().getItem(1).getType());
        assertEquals(59, alex.getInventory().getItem(1).getAmount());

        leave(alex);
        possess(alex, EntityType.GHAST);
        tick(20);
        // After the switch to a ghast that has not been used, slot 1 must no longer hold the
        // squid's black dye.
        assertNull(alex.getInventory().getItem(1));
        alex.performCommand("unghost");
        tick(20 * 20);
        assertFalse(threw());
    }

    @Test
    void blazeFireRodShootsTenSmallFireballs() {
        CraftPlayer alex = ghost("Alex");
        possess(alex, EntityType.BLAZE);
        facingEast(alex);
        use(alex, 0);
        use(alex, 0);

        // Ten, not twenty: the second use fires no volley. Every fireball flies east, and the
        // first starts one block above the player's feet.
        assertEquals(10, entities(EntityType.SMALL_FIREBALL).size());
        assertTrue(entities(EntityType.SMALL_FIREBALL).stream().allMatch(fireball -> fireball.getVelocity().getX() > 0));
        assertEquals(alex.getLocation().getY() + 1, entities(EntityType.SMALL_FIREBALL).get(0).getLocation().getY());
        tick(21);
        assertEquals(Material.BLAZE_ROD, alex.getInventory().getItem(1).getType());
        assertEquals(8, alex.getInventory().getItem(1).getAmount());
    }

    @Test
    void catsPounceOnPreyOnTheBlockLookedAt() {
        CraftPlayer alex = ghost("Alex");
        LivingEntity cat = possess(alex, EntityType.CAT);
        alex.move(new Location(world, 0.5, 64, 0.5, -90, -90));
        use(alex, 0);
        assertFalse(threw());
        // Pitch 30 looks down: from about 65.6 the ray drops about 0.58 per block and meets the
        // stone's top at y 63 near x 5.0, where the rabbit and the cow stand.
        alex.move(new Location(world, 0.5, 64, 0.5, -90, 30));
        world.getBlockAt(5, 62, 0).setType(Material.STONE);
        LivingEntity rabbit = spawn(EntityType.RABBIT, new Location(world, 5.5, 63, 0.5));
        LivingEntity cow = spawn(EntityType.COW, new Location(world, 5.5, 63, 0.5));

        use(alex, 0);

        // Only the rabbit is killed, and the player and the cat are both pushed east toward it.
        assertTrue(rabbit.isDead());
        assertFalse(cow.isDead());
        assertTrue(alex.getVelocity().getX() > 0);
        assertTrue(cat.getVelocity().getX() > 0);
        LivingEntity second = spawn(EntityType.RABBIT, new Location(world, 5.5, 63, 0.5));
        use(alex, 0);
        assertFalse(second.isDead());
    }

    @Test
    void spidersClimbWallsAndTopTheEdge() {
        CraftPlayer alex = ghost("Alex");
        possess(alex, EntityType.SPIDER);
        world.getBlockAt(1, 65, 0).setType(Material.STONE);
        world.getBlockAt(1, 66, 0).setType(Material.STONE);
        Location wall = new Location(world, 0.7, 64, 0.5, -90, 0);

        // Against the two-block wall 0.3 ahead, the spider climbs at 0.1 straight up; with the
        // stone at 66 gone the top is open, and the push becomes 0.5 east and 0.5 up.
        alex.move(wall);
        assertEquals(new Vector(0, 0.1, 0), alex.getVelocity());
        world.getBlockAt(1, 66, 0).setType(Material.AIR);
        alex.move(wall);
        assertEquals(new Vector(0.5, 0.5, 0), alex.getVelocity());
    }

    @Test
    void zombiesGiveTheirWeaponAndAttackDamage() {
        CraftPlayer alex = ghost("Alex");
        for (EntityType type : new EntityType[] {EntityType.ZOMBIE, EntityType.HUSK, EntityType.DROWNED,
                EntityType.ZOMBIE_VILLAGER, EntityType.ZOMBIFIED_PIGLIN}) {
            Location spot = alex.getLocation().add(2, 0, 0);
            LivingEntity zombie = spawn(type, spot);
            zombie.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_SWORD));
            // Damage 6 is set on the mob so that the player's 6 can only come from it; leaving
            // restores the player's own 1.
            zombie.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(6);
            alex.move(spot);
            assertEquals(Material.IRON_SWORD, alex.getInventory().getItem(0).getType(), type.toString());
            assertEquals(6, alex.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getValue());
            leave(alex);
            assertEquals(1, alex.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getValue());
        }
    }

    @Test
    void otherMobsGetTheDefaultProfileAndOtherWaterMobsTheirBoots() {
        CraftPlayer alex = ghost("Alex");
        LivingEntity cow = possess(alex, EntityType.COW);
        assertNull(alex.getInventory().getItem(0));
        assertEquals(Material.MILK_BUCKET, alex.getInventory().getItem(8).getType());
        leave(alex);
        // After leaving, the cow has its AI back and the ghost data no longer marks a possession.
        assertTrue(cow.hasAI());
        assertFalse(AstralProjectionPlugin.ghostData.get(alex.getUniqueId()).isPossessingEntity);

        // With water two blocks east, the cod gives conduit power and boots, index 0 of the armour
        // contents, at depth strider level 1000.
        world.getBlockAt(alex.getLocation().add(2, 0, 0)).setType(Material.WATER);
        possess(alex, EntityType.COD);
        assertTrue(alex.hasPotionEffect(PotionEffectType.CONDUIT_POWER));
        ItemStack boots = alex.getInventory().getArmorContents()[0];
        assertEquals(Material.LEATHER_BOOTS, boots.getType());
        assertEquals(1000, boots.getItemMeta().getEnchantLevel(Enchantment.DEPTH_STRIDER));
    }
}
