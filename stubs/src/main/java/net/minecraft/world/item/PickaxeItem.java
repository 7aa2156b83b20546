// Stand-in for Minecraft 1.20.1's PickaxeItem: the right tool for the blocks in the mineable/pickaxe tag.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class PickaxeItem extends Item {
    private static final TagKey<Block> MINEABLE = TagKey.m_203882_(Registries.BLOCK, new ResourceLocation("mineable/pickaxe"));

    public PickaxeItem(Properties properties) {
        super(properties.m_41487_(1));
    }

    @Override
    public boolean isCorrectToolForDrops(BlockState state) {
        // No tier check here, unlike Minecraft.
        return state.is(MINEABLE);
    }
}
