// Stand-in for Minecraft 1.20.1's Blocks: only the blocks the mod names, plus water and stone.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_()));
    public static final Block f_49990_ = register("water", new Block(Properties.m_284310_()) {
        @Override
        public FluidState m_5888_(BlockState state) {
            // This stub always gives still source water, while in the game the fluid follows the
            // water block's level value.
            return Fluids.f_76193_.m_76145_();
        }
    });
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_()));
    public static final Block f_50652_ = register("cobblestone", new Block(Properties.m_284310_()));
    public static final Block f_50079_ = register("mossy_cobblestone", new Block(Properties.m_284310_()));
    public static final Block f_152496_ = register("cobbled_deepslate", new Block(Properties.m_284310_()));
    public static final Block f_50752_ = register("bedrock", new Block(Properties.m_284310_()));
    public static final Block f_50126_ = register("ice", new Block(Properties.m_284310_()));
    public static final Block f_50404_ = register("stone_slab", new Block(Properties.m_284310_()));
    public static final Block f_50409_ = register("cobblestone_slab", new Block(Properties.m_284310_()));
    public static final Block f_50647_ = register("mossy_cobblestone_slab", new Block(Properties.m_284310_()));
    public static final Block f_50600_ = register("stone_brick_slab", new Block(Properties.m_284310_()));
    public static final Block f_50683_ = register("campfire", new CampfireBlock(Properties.m_284310_()));
    public static final Block f_50684_ = register("soul_campfire", new CampfireBlock(Properties.m_284310_()));

    private Blocks() {
    }

    private static Block register(String name, Block block) {
        return BuiltInRegistries.registry(Registries.BLOCK).register(new ResourceLocation("minecraft", name), block);
    }
}
