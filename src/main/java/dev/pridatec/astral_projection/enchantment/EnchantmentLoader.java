package dev.pridatec.astral_projection.enchantment;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;

public class EnchantmentLoader {

    /**
     * Registers the enchantment with the server. A running server no longer accepts enchantments, so
     * registration is opened first. An enchantment that is already registered is logged, not thrown.
     */
    public void LoadEnchantments(Enchantment enchantment) {
        try {
            Field acceptingNew = Enchantment.class.getDeclaredField("acceptingNew");
            acceptingNew.setAccessible(true);
            acceptingNew.set(null, true);
            Enchantment.registerEnchantment(enchantment);
        } catch (IllegalArgumentException e) {
            Bukkit.getLogger().info("The enchantment " + enchantment.getKey() + " is already registered");
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
