// Stand-in for Minecraft 1.20.1's FallingBlock: a plain block here (nothing falls in the stand-in).
package net.minecraft.world.level.block;

public class FallingBlock extends Block {
    public FallingBlock(Properties properties) {
        super(properties);
    }
}
