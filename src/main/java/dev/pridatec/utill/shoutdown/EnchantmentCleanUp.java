/*
 * Removes the plugin's enchantment from both static lookup maps of Bukkit's Enchantment class, by
 * key and by name, reaching the private fields through reflection.
 */
package dev.pridatec.utill.shoutdown;

import dev.pridatec.astral_projection.AstralProjectionPlugin;

import java.lang.reflect.Field;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

/**
 * Used at disable: takes the plugin's enchantment out of the server's registry, so that the next
 * enable can register it again.
 */
public class EnchantmentCleanUp {
    private AstralProjectionPlugin plugin;

    public EnchantmentCleanUp(AstralProjectionPlugin plugin) {
        this.plugin = plugin;
    }

    @SuppressWarnings("unchecked")
    public void shutdown() {
        Enchantment enchantment = AstralProjectionPlugin.getAstralProjection();
        try {
            // byKey is keyed by the NamespacedKey and byName by the name string, so each map is
            // cleared with its own key.
            Field byKey = Enchantment.class.getDeclaredField("byKey");
            byKey.setAccessible(true);
            ((Map<?, Enchantment>) byKey.get(null)).remove(enchantment.getKey());
            Field byName = Enchantment.class.getDeclaredField("byName");
            byName.setAccessible(true);
            ((Map<?, Enchantment>) byName.get(null)).remove(enchantment.getName());
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // If a field is not found under this name, only a warning is logged, so disabling goes
            // on and the enchantment stays registered.
            plugin.getLogger().warning("Could not unregister the enchantment " + enchantment.getKey());
        }
    }
}
