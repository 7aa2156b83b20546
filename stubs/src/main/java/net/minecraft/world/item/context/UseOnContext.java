// Stand-in for Minecraft 1.20.1's UseOnContext: only what the mod calls.
package net.minecraft.world.item.context;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final Player player;

    /**
     * Hand and hit are ignored here; the game keeps both.
     */
    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this.player = player;
    }

    public Level m_43725_() {
        return player.m_9236_();
    }

    public Player m_43723_() {
        return player;
    }

}
