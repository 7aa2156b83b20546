// Stand-in for Minecraft 1.20.1's BlockStateProperties: only what the mod calls.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");

    private BlockStateProperties() {
    }
}
