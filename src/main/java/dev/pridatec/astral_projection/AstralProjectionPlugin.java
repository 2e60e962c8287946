/*
 * Main plugin class. Its field initializers build the shared managers and a set of repeating timer
 * objects, and onEnable starts those timers, registers the listeners, commands and the
 * enchantment, then sets up metrics and the optional update check. At runtime the class also
 * listens for bow shots, starting arrow collision tracking for shooters who are not ghosts, and
 * for joins, sending operators a clickable update notice. The static ghostData map, keyed by
 * player UUID, is the shared record of who is a ghost: the bow handler reads it, and onDisable
 * unghosts every entry before running the enchantment cleanup.
 */
package dev.pridatec.astral_projection;

import dev.pridatec.astral_projection.commands.BecomeGhostCommand;
import dev.pridatec.astral_projection.commands.PossessionCommandExecutor;
import dev.pridatec.astral_projection.commands.SpawnTest;
import dev.pridatec.astral_projection.commands.UnghostCommand;
import dev.pridatec.astral_projection.data.GhostPlayerData;
import dev.pridatec.astral_projection.enchantment.AstralProjection;
import dev.pridatec.astral_projection.enchantment.EnchantmentLoader;
import dev.pridatec.astral_projection.entity.cooldowns.BeeCooldown;
import dev.pridatec.astral_projection.entity.cooldowns.IronGolemCooldown;
import dev.pridatec.astral_projection.entity.cooldowns.MobTakeOver;
import dev.pridatec.astral_projection.entity.cooldowns.PigPoopCooldown;
import dev.pridatec.astral_projection.entity.cooldowns.blaze.BlazeCooldown;
import dev.pridatec.astral_projection.entity.cooldowns.cat.CatCooldown;
import dev.pridatec.astral_projection.entity.cooldowns.enderman.EndermanCooldown;
import dev.pridatec.astral_projection.entity.cooldowns.ghast.GhatsFireballComedown;
import dev.pridatec.astral_projection.entity.cooldowns.skelton.SkeltonBowCooldown;
import dev.pridatec.astral_projection.entity.cooldowns.spider.FaceHugCooldown;
import dev.pridatec.astral_projection.entity.cooldowns.spider.WebCooldown;
import dev.pridatec.astral_projection.entity.cooldowns.squid.BubbleJetTimer;
import dev.pridatec.astral_projection.entity.cooldowns.squid.InkSprayCooldown;
import dev.pridatec.astral_projection.entity.listeners.BatListener;
import dev.pridatec.astral_projection.entity.listeners.BeeListener;
import dev.pridatec.astral_projection.entity.listeners.BlazeListener;
import dev.pridatec.astral_projection.entity.listeners.CatListener;
import dev.pridatec.astral_projection.entity.listeners.ChickenListener;
import dev.pridatec.astral_projection.entity.listeners.CreeperListener;
import dev.pridatec.astral_projection.entity.listeners.EndermanListener;
import dev.pridatec.astral_projection.entity.listeners.GhastListener;
import dev.pridatec.astral_projection.entity.listeners.IronGolemListener;
import dev.pridatec.astral_projection.entity.listeners.PigListener;
import dev.pridatec.astral_projection.entity.listeners.SkeltonListener;
import dev.pridatec.astral_projection.entity.listeners.SpiderListener;
import dev.pridatec.astral_projection.entity.listeners.WaterMobListener;
import dev.pridatec.astral_projection.entity.profiles.ProfileManager;
import dev.pridatec.astral_projection.events.PossessionEventlisteners;
import dev.pridatec.astral_projection.timers.GhostTimer;
import dev.pridatec.astral_projection.timers.PossessionCoolDown;
import dev.pridatec.astral_projection.timers.ProjrctileMobToggle;
import dev.pridatec.utill.PridaTecPluginFactory;
import dev.pridatec.utill.customelistener.ArowColishon;
import dev.pridatec.utill.loginhelper.FlyerHelper;
import dev.pridatec.utill.loginhelper.WaitForPlayerToLoadWorld;
import dev.pridatec.utill.runnable.tasks.Waiter;
import dev.pridatec.utill.shoutdown.EnchantmentCleanUp;
import dev.pridatec.utill.update.checker.UpdateChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.TextComponent;

import org.bstats.bukkit.Metrics;
import org.bstats.charts.SimplePie;
import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Implements Listener so that its own ifHitGhost and onPlayerJoin handlers take effect once
 * onEnable registers the plugin with itself as the listener.
 */
public final class AstralProjectionPlugin extends PridaTecPluginFactory implements Listener {
    /**
     * Holds the UUIDs of operators who were already sent the in-game update notice, so each one
     * gets it at most once while the server runs. Entries are only added, never removed, and only
     * for operators who were actually sent the notice.
     */
    private HashMap<UUID, Boolean> opsToledAboutUpdate = new HashMap<>();
    /**
     * This is the  Config object
     * To access the config use
     * config.get(the value u want to get); //Example
     */
    private FileConfiguration config = getConfig();

    /**
     * This instance is what getPossessionManager returns, what projrctileMobToggle receives and
     * what onDisable uses to unghost players. The listener registered in onEnable is a separate
     * PossessionManager built there.
     */
    private PossessionManager possessionManager = new PossessionManager(this);
    /**
     * Its shutdown is the last step of onDisable.
     */
    private EnchantmentCleanUp clean = new EnchantmentCleanUp(this);
    private ProfileManager profileManager = new ProfileManager(this);
    /*
    This concurrentHashMap stores the GhostPlayersData
    to access use
    AstralProjectionPlugin.ghostData
     */
    public static volatile ConcurrentHashMap<UUID, GhostPlayerData> ghostData = new ConcurrentHashMap<>();
    /**
     * None of these timer objects does anything until onEnable calls runnable(this) on it.
     * Building one here without adding that call leaves it idle.
     */
    public GhostTimer ghostTimer = new GhostTimer(this, 0, 20);
    public PossessionCoolDown possessionCoolDown = new PossessionCoolDown(0, 20);
    public GhatsFireballComedown ghastFirballCooldown = new GhatsFireballComedown(0, 20);
    public SkeltonBowCooldown skeltonBowCooldown = new SkeltonBowCooldown(0, 20);
    public IronGolemCooldown ironGolemCooldown = new IronGolemCooldown(0, 20);
    public PigPoopCooldown pigPoopCooldown = new PigPoopCooldown(0, 20);
    public EndermanCooldown endermanCooldown = new EndermanCooldown(this, 0, 20);
    public BeeCooldown beeCooldown = new BeeCooldown(0, 20);
    public InkSprayCooldown inkSprayCooldown = new InkSprayCooldown(0, 20);
    public BubbleJetTimer bubbleJetTimer = new BubbleJetTimer(0, 20, this);
    public BlazeCooldown blazeCooldown = new BlazeCooldown(0, 20);
    public CatCooldown catCooldown = new CatCooldown(0, 20);
    public WebCooldown webCooldown = new WebCooldown(0, 20);
    public FaceHugCooldown faceHugCooldown = new FaceHugCooldown(0, 20);
    /**
     * Java runs field initializers in source order, so possessionManager, declared above, is
     * already set when it is passed here. Moving that field below this line would pass null. This
     * timer and waiter are built with 1 as the second argument, while the others use 20.
     */
    public ProjrctileMobToggle projrctileMobToggle = new ProjrctileMobToggle(0, 1, possessionManager);
    public MobTakeOver mobTakeOver = new MobTakeOver(0, 20, this);
    public WaitForPlayerToLoadWorld waitForPlayerToLoadWorld = new WaitForPlayerToLoadWorld(0, 20, this);
    public FlyerHelper flyerHelper = new FlyerHelper(0, 20);
    /**
     * Like projrctileMobToggle, it is built with 1 rather than 20 as its second argument.
     */
    public Waiter waiter = new Waiter(0, 1, this);


    /**
     * A single enchantment object shared by the whole class, created once with the namespaced key
     * minecraft:astralprojection when the class is loaded.
     */
    private static AstralProjection astralProjection;
    static {
        astralProjection = new AstralProjection(NamespacedKey.minecraft("astralprojection"));
    }

    /**
     * Static so other classes can reach the enchantment without holding a plugin reference.
     */
    public static AstralProjection getAstralProjection() {
        return astralProjection;
    }
    /**
     * Returns the field instance, not the listener instance registered in onEnable.
     */
    public PossessionManager getPossessionManager(){
        return possessionManager;
    }

    /**Starts the timers, registers the listeners and commands, and saves the default config*/
    @Override
    public void onEnable() {

        // The timers start first, before any listener or command exists. Each one receives the
        // plugin so it can schedule itself.
        ghostTimer.runnable(this);
        ghastFirballCooldown.runnable(this);
        possessionCoolDown.runnable(this);
        skeltonBowCooldown.runnable(this);
        ironGolemCooldown.runnable(this);
        pigPoopCooldown.runnable(this);
        endermanCooldown.runnable(this);
        beeCooldown.runnable(this);
        inkSprayCooldown.runnable(this);
        bubbleJetTimer.runnable(this);
        blazeCooldown.runnable(this);
        catCooldown.runnable(this);
        webCooldown.runnable(this);
        faceHugCooldown.runnable(this);
        projrctileMobToggle.runnable(this);
        mobTakeOver.runnable(this);
        waitForPlayerToLoadWorld.runnable(this);
        flyerHelper.runnable(this);
        waiter.runnable(this);

        /*
        registers listeners
         */
        getServer().getPluginManager().registerEvents(new PossessionManager(this), this);
        // Each listener gets the plugin so it can reach the shared timers, managers and ghostData.
        getServer().getPluginManager().registerEvents(new PossessionEventlisteners(this),this);
        getServer().getPluginManager().registerEvents(new CreeperListener(this), this);
        getServer().getPluginManager().registerEvents(new GhastListener(this), this);
        getServer().getPluginManager().registerEvents(new SkeltonListener(this), this);
        getServer().getPluginManager().registerEvents(new IronGolemListener(this), this);
        getServer().getPluginManager().registerEvents(new ChickenListener(this), this);
        getServer().getPluginManager().registerEvents(new PigListener(this), this);
        getServer().getPluginManager().registerEvents(new EndermanListener(this), this);
        getServer().getPluginManager().registerEvents(new BatListener(this), this);
        getServer().getPluginManager().registerEvents(new BeeListener(this), this);
        getServer().getPluginManager().registerEvents(new WaterMobListener(this), this);
        getServer().getPluginManager().registerEvents(new BlazeListener(this), this);
        getServer().getPluginManager().registerEvents(new CatListener(this), this);
        getServer().getPluginManager().registerEvents(new SpiderListener(this),this);
        /**
         * Enchantment Loader registers the Enchantments when the server loads
         */
        EnchantmentLoader enchantmentLoader = new EnchantmentLoader();
        // Hands the static enchantment to the loader, the same object that getAstralProjection
        // returns.
        enchantmentLoader.LoadEnchantments(astralProjection);
        /**
         *This loads the /get_possession_stick command and bind it to {@link PossessionCommandExecutor}
         */
        getCommand("get_possession_stick").setExecutor(new PossessionCommandExecutor(this));
        // Each command name must be declared in the plugin descriptor. Otherwise Bukkit's
        // getCommand returns null and setExecutor throws, which aborts the rest of onEnable.
        getCommand("unghost").setExecutor(new UnghostCommand(this));
        getCommand("becomeghost").setExecutor(new BecomeGhostCommand(this));
        getCommand("spawntest").setExecutor(new SpawnTest(this));

        /**
         * This saves the default config
         * This can be accessed and edited in JavaPlugin#getConfig
         */
        saveDefaultConfig();

        /*
        Registers Listeners
         */
        getServer().getPluginManager().registerEvents(this, this);
        // Logged once every listener and command is in place, before metrics and the update check
        // run.
        getLogger().info("The Astral Projection has Loaded");
        /*
        bStats metrics
         */
        int pluginId = 7815;
        // Starts bStats reporting under the given plugin id.
        Metrics metrics = new Metrics(this, pluginId);
        // Adds a pie chart whose value is always the fixed text "My value".
        metrics.addCustomChart(new SimplePie("chart_id", () -> "My value"));
        Logger logger = getLogger();
        /*
        This is part of the Update Checker
        */
        if (config.getBoolean("CheckForUpdates")) {
            // The checker is given a fixed resource id and calls back with the published version
            // string.
            new UpdateChecker(this, 83153).getVersion(version -> {// this get the next version
                // A case-insensitive match against the version in the plugin descriptor. Any
                // difference counts as an update. For example, a server running "1.3" against a
                // published "1.2" still logs the new-update message.
                if (getDescription().getVersion().equalsIgnoreCase(version)) {// this compares the version
                    //this is used to tell admins that they are running the latest version
                    logger.info("The Astral Projection Plugin is up to data latest version ["+version+"_beta]");
                } else {
                    //this is use to tell the admins that they need to download new version
                    logger.info("There is a new update available for The Astral Projection Plugin spigot\n" + "go to the link to download the latest version["+version+"beta]");
                    // Reports the running version, so admins can compare it with the published one
                    // in the line above.
                    logger.info("version running on server["+getDescription().getVersion()+"_beta]");
                    logger.info("https://www.plugin-updates.example/p/blog-page.html");
                    // Points admins to the CheckForUpdates config key that turns these messages
                    // off.
                    logger.info("This message can be toggled in config");
                }
            });
        }
        // Runs last, after every timer, listener, command and check has been set up.
        startsTasks(this);
    }

    /**
     * Starts collision tracking for arrows shot by entities that are not ghosts
     * @param event
     */
    @EventHandler
    public void ifHitGhost(EntityShootBowEvent event) {


        // Ghosts are skipped by UUID, so arrows they shoot are never tracked.
        if (ghostData.containsKey(event.getEntity().getUniqueId())) {
            return;
        }
        // Other projectiles launched through this event, such as a crossbow firework, get no
        // tracking.
        if (event.getProjectile() instanceof Arrow) {
            // Each arrow gets its own tracker, started with the plugin, together with the number
            // 1200.
            ArowColishon arowColishon = new ArowColishon((Arrow) event.getProjectile(), 1200);
            arowColishon.runnable(this);
        }
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // Kept in a local so the asynchronous-style callback below can use it after the handler
        // returns.
        Player player = event.getPlayer();
        /*
        Config config, sees if there is the value is true,
        to see if you should tell ops when there are to show them they need to download the uodate IF there is a update
         */
        if (config.getBoolean("TellOPAboutUpdateInGame") && !opsToledAboutUpdate.containsKey(event.getPlayer().getUniqueId())) {
            // The check runs on every join by anyone not yet in opsToledAboutUpdate, and
            // non-operators are never added. When the version is current, an operator is not added
            // either, so each of their joins repeats the check and logs "up to date" again.
            Logger logger = getLogger();
            new UpdateChecker(this, 83153).getVersion(version -> {// this get the next version
                if (getDescription().getVersion().equalsIgnoreCase(version)) {// this compares the version
                    //this i used to tell admins that they are running the latest version
                    logger.info("The Astral Projection Plugin is up to data latest version ["+version+"_beta]");
                } else if (player.isOp()) {
                    // The operator is recorded before the message is built, so later joins skip
                    // the check for them.
                    opsToledAboutUpdate.put(player.getUniqueId(), true);
                    // The notice is built from five coloured pieces: two header parts, the
                    // running-version label and value, and a gold bold clickable line.
                    TextComponent mes = new TextComponent("There is a new update available for ");
                    mes.setColor(ChatColor.GREEN);
                    TextComponent mes2 = new TextComponent("The Astral Projection Plugin spigot \n");
                    TextComponent mes3 = new TextComponent("version running on server ");
                    mes3.setColor(ChatColor.LIGHT_PURPLE);
                    TextComponent mes4 = new TextComponent("["+getDescription().getVersion()+"_beta]\n");
                    mes4.setColor(ChatColor.RED);
                    // Set after mes3 and mes4 are created, but before anything is appended, so the
                    // colour still shows in the sent message.
                    mes2.setColor(ChatColor.AQUA);
                    TextComponent link = new TextComponent("[Click Here To Download Latest version ["+version+"_beta]");
                    link.setColor(ChatColor.GOLD);
                    link.setBold(true);
                    // Clicking the gold line opens the download page in the player's browser.
                    link.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://www.plugin-updates.example/p/blog-page.html"));
                    // The pieces are appended in display order. The newlines inside mes2 and mes4
                    // split the notice over three lines.
                    ComponentBuilder componentBuilder = new ComponentBuilder().append(mes).append(mes2).append(mes3).append(mes4).append(link);
                    // Sent through the Spigot chat API, which supports click events, rather than
                    // as plain text.
                    player.spigot().sendMessage(componentBuilder.create());
                }
            });

        }
    }

    /**
     * Used as you server/plugin is shutting down to ensure that ghosts are unghosted
     */
    @Override
    public void onDisable() {
        // The loop walks a copy of the ghostData keys, since unMakeGhost removes each entry. getPlayer
        // returns null for an offline UUID, and that value is passed straight to unMakeGhost.
        for (UUID playerID : new ArrayList<>(ghostData.keySet())) {
            possessionManager.unMakeGhost(Bukkit.getServer().getPlayer(playerID));
        }
        // Runs only after every ghost entry has been passed to unMakeGhost.
        clean.shutdown();
    }

    /**
     * Returns the ProfileManager built once as a field when the plugin object is created.
     */
    public ProfileManager getProfileManager() {
        return profileManager;
    }
}
