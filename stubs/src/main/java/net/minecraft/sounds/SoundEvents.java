// Stand-in for Minecraft 1.20.1's SoundEvents: only the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11713_ = register("block.enchantment_table.use");
    public static final SoundEvent f_11767_ = register("entity.elder_guardian.curse");
    public static final SoundEvent f_11768_ = register("entity.elder_guardian.ambient");
    public static final SoundEvent f_12278_ = register("entity.generic.drink");
    public static final SoundEvent f_12018_ = register("item.armor.equip_generic");

    private SoundEvents() {
    }

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        return BuiltInRegistries.registry(Registries.SOUND_EVENT).register(id, SoundEvent.m_262824_(id));
    }
}
