// Stand-in for Minecraft 1.20.1's BlockItem: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        block.setItem(this);
    }

    /** A block item takes its block's name. */
    @Override
    public String m_5524_() {
        return block.m_7705_();
    }
}
