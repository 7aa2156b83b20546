// Stand-in for Minecraft 1.20.1's ServerPlayerGameMode: a survival player breaking a block.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    /** The block is removed; it drops what it gives only where the player may harvest it. */
    public boolean destroyBlock(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_() || !level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3)) {
            return false;
        }
        // Creative mode still drops here, unlike Minecraft.
        if (player.hasCorrectToolForDrops(state)) {
            Block.dropResources(state, level, pos);
        }
        return true;
    }
}
