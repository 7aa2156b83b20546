// Stand-in for Minecraft 1.20.1's BlockBehaviour: its Properties builder, which the stand-in keeps no values of.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        public static Properties m_284310_() {
            return new Properties();
        }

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
