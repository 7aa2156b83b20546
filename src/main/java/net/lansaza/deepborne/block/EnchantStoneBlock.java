/*
 * A falling block that, on the server, yields one item picked at random from a lazily built static
 * list, and on the client scatters particles just outside its faces. getDropList fills the shared
 * list on first use, and m_49635_ draws one entry from it per call. m_214162_ gates
 * spawnOuterParticles with a random roll; that method then picks a face, a point on that face and
 * one of three particle kinds.
 */
package net.lansaza.deepborne.block;

import java.util.ArrayList;
import java.util.List;

import net.lansaza.deepborne.init.DeepborneModItems;
import net.lansaza.deepborne.init.DeepborneModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EnchantStoneBlock extends FallingBlock {

    /**
     * Shared by every instance of the block and filled only by getDropList; it stays null until
     * the first call.
     */
    private static List<ItemStack> RANDOM_DROPS = null;

    private static List<ItemStack> getDropList() {
        // Built once: after the first call the list is non-null, so later calls return the same
        // list. If creating an entry throws, the catch keeps whatever was added before it and the
        // list is never rebuilt.
        if (RANDOM_DROPS == null) {
            RANDOM_DROPS = new ArrayList<>();
            try {
                RANDOM_DROPS.add(new ItemStack(DeepborneModItems.CHILLING_ENCHANT_STONE.get(), 1));
                RANDOM_DROPS.add(new ItemStack(DeepborneModItems.ELASTIC_ENCHANT_STONE.get(), 1));
                RANDOM_DROPS.add(new ItemStack(DeepborneModItems.GLUTTONY_ENCHANT_STONE.get(), 1));
                RANDOM_DROPS.add(new ItemStack(DeepborneModItems.WILD_ENCHANT_STONE.get(), 1));
                RANDOM_DROPS.add(new ItemStack(DeepborneModItems.VAMPIRISM_ENCHANT_STONE.get(), 1));
                // Добавляй сюда новые предметы
            } catch (Exception ignored) {}
        }
        return RANDOM_DROPS;
    }

    public EnchantStoneBlock() {
        // The lambdas passed here ignore state, world and position, so their answers are the same
        // for every placement of this block.
        super(BlockBehaviour.Properties.m_284310_()
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56742_)
                .m_60913_(5.0F, 5.0F)
                .m_60999_()
                .m_60955_()
                .m_60982_((state, world, pos) -> true)
                .m_60991_((state, world, pos) -> true)
                .m_60924_((state, world, pos) -> false)
        );
    }
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Gives the Shapes.m_83040_ result for every state, position and collision context.
        return Shapes.m_83040_();
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Off a ServerLevel the result is left to super, so the random list is used only where the
        // builder's level is a ServerLevel.
        if (!(builder.m_287258_() instanceof ServerLevel)) return super.m_49635_(state, builder);

        List<ItemStack> dropList = getDropList();
        // The index comes from the level's own random source; with the five entries above, a draw
        // of 3 picks WILD_ENCHANT_STONE.
        RandomSource random = builder.m_287258_().m_213780_();
        ItemStack randomDrop = dropList.get(random.m_188503_(dropList.size())).m_41777_();
        // List.of gives an immutable one-element list, so each call on the server yields exactly
        // one item.
        return List.of(randomDrop);
    }

    // --- ЧАСТИЦА ---
    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // The parent's effects still run first; this override only adds to them.
        super.m_214162_(state, level, pos, random);

        // Шанс 40% каждый тик
        if (random.m_188501_() < 0.4f) {
            spawnOuterParticles(level, pos, random);
        }
    }

    @OnlyIn(Dist.CLIENT)
    private void spawnOuterParticles(Level level, BlockPos pos, RandomSource random) {
        // The switch below handles face values 0 to 5; any other value would leave the point at
        // the block centre set just after.
        int face = random.m_188503_(6);
        double x = pos.m_123341_() + 0.5;
        double y = pos.m_123342_() + 0.5;
        double z = pos.m_123343_() + 0.5;

        switch (face) {
            // Each case pins one axis 0.05 beyond a face and spreads the other two around the
            // centre by (r - 0.5) * 1.1. For a block at y 64 the top case puts y at 65.05, and a
            // draw of 0.9 shifts x by 0.44.
            case 0: // Верх
                x += (random.m_188500_() - 0.5) * 1.1;
                y = pos.m_123342_() + 1.05;
                z += (random.m_188500_() - 0.5) * 1.1;
                break;
            case 1: // Низ
                x += (random.m_188500_() - 0.5) * 1.1;
                y = pos.m_123342_() - 0.05;
                z += (random.m_188500_() - 0.5) * 1.1;
                break;
            case 2: // Север
                x += (random.m_188500_() - 0.5) * 1.1;
                y += (random.m_188500_() - 0.5) * 1.1;
                z = pos.m_123343_() - 0.05;
                break;
            case 3: // Юг
                x += (random.m_188500_() - 0.5) * 1.1;
                y += (random.m_188500_() - 0.5) * 1.1;
                z = pos.m_123343_() + 1.05;
                break;
            case 4: // Запад
                x = pos.m_123341_() - 0.05;
                y += (random.m_188500_() - 0.5) * 1.1;
                z += (random.m_188500_() - 0.5) * 1.1;
                break;
            case 5: // Восток
                x = pos.m_123341_() + 1.05;
                y += (random.m_188500_() - 0.5) * 1.1;
                z += (random.m_188500_() - 0.5) * 1.1;
                break;
        }

        // 0 spawns the mod's own particle at rest, 1 a vanilla particle with a small random drift,
        // and every other value the rising one.
        int type = random.m_188503_(3);

        if (type == 0) {
            // 1. Частица мода
            level.m_7106_(DeepborneModParticleTypes.ENCHANT.get(), x, y, z, 0, 0, 0);
        } else if (type == 1) {
            // 2. Ванильная частица со случайным разлётом
            level.m_7106_(ParticleTypes.f_123760_,
                    x, y, z,
                    (random.m_188500_() - 0.5) * 0.05,
                    (random.m_188500_() - 0.5) * 0.05,
                    (random.m_188500_() - 0.5) * 0.05);
        } else {
            // 3. Ванильная частица, летящая вверх
            level.m_7106_(ParticleTypes.f_123809_,
                    x, y, z,
                    0, 0.02, 0); // Летят чуть вверх
        }
    }
}
