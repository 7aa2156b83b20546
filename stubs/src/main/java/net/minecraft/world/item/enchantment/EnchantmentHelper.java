// Stand-in for Minecraft 1.20.1's EnchantmentHelper: enchantments kept in the stack's tag.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    private EnchantmentHelper() {
    }

    public static ResourceLocation m_182432_(Enchantment enchantment) {
        return BuiltInRegistries.registry(Registries.ENCHANTMENT).m_7981_(enchantment);
    }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            for (CompoundTag entry : tag.m_128437_("Enchantments", 10)) {
                Enchantment enchantment = BuiltInRegistries.registry(Registries.ENCHANTMENT).m_7745_(new ResourceLocation(entry.m_128461_("id")));
                if (enchantment != null) {
                    // The level is taken as stored here; the game clamps it to 0 through 255.
                    map.put(enchantment, entry.m_128451_("lvl"));
                }
            }
        }
        return map;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        // Books get the same Enchantments list here; the game stores an enchanted book's in
        // StoredEnchantments.
        enchantments.forEach((enchantment, level) -> {
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("id", String.valueOf(m_182432_(enchantment)));
            entry.m_128405_("lvl", level);
            list.add(entry);
        });
        if (list.isEmpty()) {
            if (stack.m_41783_() != null) {
                stack.m_41783_().m_128473_("Enchantments");
            }
        } else {
            stack.m_41784_().m_128365_("Enchantments", list);
        }
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.m_41619_() ? 0 : m_44831_(stack).getOrDefault(enchantment, 0);
    }

    /**
     * After a hit: the enchantments that each equipped item reports react to the target, then, for a
     * player, those of the main hand once more.
     */
    public static void m_44896_(LivingEntity attacker, Entity target) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            doPostAttack(attacker.m_6844_(slot), attacker, target);
        }
        if (attacker instanceof Player) {
            doPostAttack(attacker.m_21205_(), attacker, target);
        }
    }

    private static void doPostAttack(ItemStack stack, LivingEntity attacker, Entity target) {
        if (!stack.m_41619_()) {
            stack.getAllEnchantments().forEach((enchantment, level) -> enchantment.m_7677_(attacker, target, level));
        }
    }
}
