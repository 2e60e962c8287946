/*
 * Root of the profiles that tie a player to the mob they control. Construction links the profile
 * into the player's ghostData entry, puts the LeveaMob item in hotbar slot 8 and applies mob
 * attributes through the subclass hook. endOfUse unlinks the profile and hides cooldown
 * countdowns. Cooldown timers are stored one per timer class.
 */
package dev.pridatec.utill.entity.profile;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.astral_projection.customeitems.LeveaMob;
import dev.pridatec.utill.runnable.tasks.CoolDownTimer;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public abstract class EntityProfile implements Listener {

    protected boolean hasCustomeAIStandIn = false;
    protected AstralProjectionPlugin plugin;
    protected ItemStack[] controleItems;
    protected Player player;
    
    /**
     * Keyed by the timer's runtime class, so adding a second timer of the same class replaces the
     * first.
     */
    public ConcurrentHashMap<Class,CoolDownTimer> coolDownTimers = new ConcurrentHashMap<>();

    public EntityProfile(Player player, AstralProjectionPlugin plugin) {
        this.player = player;
        this.plugin = plugin;
        // At this point coolDownTimers exists through its field initializer but is still empty,
        // since the other constructors add timers only after this(...) returns.
        showCoolDownTimer(true);
        AstralProjectionPlugin.ghostData.get(player.getUniqueId()).entityProfile = this;
        player.getInventory().setItem(8, new LeveaMob().LeveaMobI());
        // An overridable hook called from the constructor, so subclass field initializers have not
        // run yet; the player must already have a ghostData entry.
        addMobAttributes(player,AstralProjectionPlugin.ghostData.get(player.getUniqueId()).mobInPlay);
    }

    public EntityProfile(Player player, AstralProjectionPlugin plugin, CoolDownTimer coolDownTimer) {
        this(player, plugin);
       coolDownTimers.put(coolDownTimer.getClass(), coolDownTimer);
        
    }

    public EntityProfile(Player player, AstralProjectionPlugin plugin, LivingEntity entity) {
        this(player, plugin);
        // Set after this(player, plugin) has already applied the mob attributes.
        hasCustomeAIStandIn = true;
        AstralProjectionPlugin.ghostData.get(player.getUniqueId()).hascustomeAIStandIn=true;
    }
    
    public EntityProfile(Player player, AstralProjectionPlugin plugin, LivingEntity entity,CoolDownTimer coolDownTimer) {
        this(player, plugin, entity);
   
        coolDownTimers.put(coolDownTimer.getClass(), coolDownTimer);

    }
    
    private void showCoolDownTimer(Boolean show){
        // The null check matters only if this is reached before field initialization; otherwise an
        // empty map skips the loop.
        if (coolDownTimers!=null&&!coolDownTimers.isEmpty()) {
            for(CoolDownTimer coolDownTimer : coolDownTimers.values())
            coolDownTimer.setShowCountdown(player.getUniqueId(), show);
        }
    }


    public final void addCoolDowntimer(CoolDownTimer coolDownTimer){
        coolDownTimers.put(coolDownTimer.getClass(), coolDownTimer);

    }
    
    public void endOfUse(Player player){
        // Needs the player's ghostData entry to still exist, or this throws NullPointerException.
        AstralProjectionPlugin.ghostData.get(player.getUniqueId()).entityProfile = null;
        showCoolDownTimer(false);
    }
    protected abstract void addMobAttributes(Player player,LivingEntity livingEntity);
    protected abstract void removeMobAttributes(Player player);

}
