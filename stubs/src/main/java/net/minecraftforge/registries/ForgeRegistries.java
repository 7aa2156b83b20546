// Stand-in for Forge 47's ForgeRegistries: only what the mod calls.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/**
 * In this stub each registry field is looked up in BuiltInRegistries by its vanilla key, unlike
 * Forge, whose fields are backed by its own registry manager.
 */
public final class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = BuiltInRegistries.registry(Registries.SOUND_EVENT);
    public static final IForgeRegistry<Block> BLOCKS = BuiltInRegistries.registry(Registries.BLOCK);
    public static final IForgeRegistry<Item> ITEMS = BuiltInRegistries.registry(Registries.f_256913_);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = BuiltInRegistries.registry(Registries.MOB_EFFECT);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = BuiltInRegistries.registry(Registries.ENCHANTMENT);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = BuiltInRegistries.registry(Registries.ENTITY_TYPE);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = BuiltInRegistries.registry(Registries.BLOCK_ENTITY_TYPE);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = BuiltInRegistries.registry(Registries.f_256890_);

    private ForgeRegistries() {
    }

    public static final class Keys {
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = Registries.LOOT_MODIFIER_SERIALIZERS;

        private Keys() {
        }
    }
}
