// Stand-in for Minecraft 1.20.1's BlockBehaviour: its Properties builder, of which the stand-in keeps whether a tool is needed.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public abstract class BlockBehaviour {
    private final boolean requiresCorrectToolForDrops;

    protected BlockBehaviour(Properties properties) {
        this.requiresCorrectToolForDrops = properties.requiresCorrectToolForDrops;
    }

    /** Whether a player gets the drops only with the right tool. */
    public boolean requiresCorrectToolForDrops() {
        return requiresCorrectToolForDrops;
    }

    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        private boolean requiresCorrectToolForDrops;

        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Unlike the game, these builder calls keep nothing. Hardness, blast resistance, sound,
         * instrument, occlusion and the state predicates are all dropped, so only the tool
         * requirement reaches the block.
         */
        public Properties m_280658_(NoteBlockInstrument instrument) {
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties m_60999_() {
            requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties m_60955_() {
            return this;
        }

        public Properties m_60982_(StatePredicate predicate) {
            return this;
        }

        public Properties m_60991_(StatePredicate predicate) {
            return this;
        }

        public Properties m_60924_(StatePredicate predicate) {
            return this;
        }
    }
}
