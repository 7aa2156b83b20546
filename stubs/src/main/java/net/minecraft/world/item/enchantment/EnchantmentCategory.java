// Stand-in for Minecraft 1.20.1's EnchantmentCategory: only what the mod calls.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
    WEAPON
}
