// Stand-in for Minecraft 1.20.1's ParticleTypes: only the particles the mod sends.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final ParticleType<DustParticleOptions> DUST = register("dust", new ParticleType<>(false));
    public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<>(false));
    public static final ParticleType<ItemParticleOption> f_123752_ = register("item", new ParticleType<>(false));
    public static final SimpleParticleType f_123760_ = register("enchant", new SimpleParticleType(false));
    public static final SimpleParticleType f_123763_ = register("heart", new SimpleParticleType(false));
    public static final SimpleParticleType f_123769_ = register("bubble_pop", new SimpleParticleType(false));
    public static final SimpleParticleType f_123784_ = register("end_rod", new SimpleParticleType(false));
    public static final SimpleParticleType f_123795_ = register("splash", new SimpleParticleType(false));
    public static final SimpleParticleType f_123809_ = register("witch", new SimpleParticleType(false));
    public static final SimpleParticleType f_123810_ = register("portal", new SimpleParticleType(false));
    public static final SimpleParticleType f_175821_ = register("snowflake", new SimpleParticleType(false));
    public static final SimpleParticleType f_175827_ = register("bubble_column_up", new SimpleParticleType(false));

    private ParticleTypes() {
    }

    /**
     * The game's types also supply a codec and deserializer; here registering them only reserves
     * their ids.
     */
    private static <T extends ParticleType<?>> T register(String name, T type) {
        return BuiltInRegistries.registry(Registries.f_256890_).register(new ResourceLocation("minecraft", name), type);
    }
}
