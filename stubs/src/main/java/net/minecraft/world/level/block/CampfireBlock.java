// Stand-in for Minecraft 1.20.1's CampfireBlock: only what the mod calls; lit when placed, as in the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CampfireBlock extends Block {
    public static final BooleanProperty f_51227_ = BlockStateProperties.f_61443_;

    public CampfireBlock(Properties properties) {
        super(properties);
        registerDefaultState(m_49966_().m_61124_(f_51227_, true));
    }
}
