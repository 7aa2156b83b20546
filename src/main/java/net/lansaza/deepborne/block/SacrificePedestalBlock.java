/*
 * A block whose SacrificePedestalBlockEntity, created per position by m_142194_, keeps one
 * displayed item in slot 0. On the server, m_6227_ moves a single item from the player's hand into
 * that slot, or returns the stored item to an empty hand. m_6810_ hands the entity to
 * Containers.m_19002_ when the block is replaced by a different one. m_6782_ reports a value
 * computed from the same entity.
 */
package net.lansaza.deepborne.block;

import net.lansaza.deepborne.block.entity.SacrificePedestalBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SacrificePedestalBlock extends Block implements EntityBlock {

    public SacrificePedestalBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56742_)
                .m_60913_(2.0F, 3.0F)
                .m_60999_()
                .m_60955_()
                .m_60924_((state, world, pos) -> false));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The client only reports SUCCESS; slot changes happen on the server alone.
        if (world.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity be = world.m_7702_(pos);

        // If the entity at pos is missing or of another type, nothing changes and PASS is
        // returned.
        if (be instanceof SacrificePedestalBlockEntity pedestal) {
            ItemStack heldItem = player.m_21120_(hand);
            ItemStack pedestalItem = pedestal.getDisplayItem();

            // Ставим предмет
            if (!heldItem.m_41619_() && pedestalItem.m_41619_()) {
                // Only slot 0 of getInternalItems is written; this branch needs m_41619_ to be
                // false for the held stack and true for the displayed one.
                ItemStack toPlace = heldItem.m_41777_();
                toPlace.m_41764_(1);
                pedestal.getInternalItems().set(0, toPlace);
                pedestal.m_6596_();
                heldItem.m_41774_(1);
                return InteractionResult.CONSUME;
            }
            // Забираем предмет
            else if (heldItem.m_41619_() && !pedestalItem.m_41619_()) {
                // The reverse pairing; when both stacks give the same m_41619_ result, neither
                // branch runs and the call falls through to PASS.
                player.m_21008_(hand, pedestalItem.m_41777_());
                pedestal.getInternalItems().set(0, ItemStack.f_41583_);
                pedestal.m_6596_();
                return InteractionResult.CONSUME;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SacrificePedestalBlockEntity(pos, state);
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // When both states give the same m_60734_ result, the stored item is left in place.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof SacrificePedestalBlockEntity be) {
                // Чтобы при разрушении выкидывались предметы из пьедестала
                Containers.m_19002_(world, pos, be);
                world.m_46717_(pos, this);
            }
        }
        // super runs after the contents are handed out, in both cases.
        super.m_6810_(state, world, pos, newState, isMoving);
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level world, BlockPos pos) {
        BlockEntity tileEntity = world.m_7702_(pos);
        if (tileEntity instanceof SacrificePedestalBlockEntity be) {
            // Computed from the pedestal's contents; any other entity at pos gives 0.
            return AbstractContainerMenu.m_38938_(be);
        } else {
            return 0;
        }
    }
    // --- ПЕРЕОПРЕДЕЛЯЕМ МЕТОД GETSHAPE ---
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Создаем сложную форму из 3 частей
        // box(x1, y1, z1, x2, y2, z2)
        // Обратите внимание: координаты в Minecraft идут от 0 до 16.
        // 0=0%, 16=100%

        // Верхняя плита (широкая, но тонкая)
        VoxelShape top = m_49796_(0, 10, 0, 16, 13, 16);

        // Нижнее основание
        VoxelShape base = m_49796_(2, 0, 2, 14, 3, 14);

        // Центральная колонна между основанием и плитой
        VoxelShape column = m_49796_(4, 3, 4, 12, 10, 12);

        // Объединяем все три части в одну форму
        return Shapes.m_83124_(top, base, column);
    }

    /**
     * Constant for any state, reader and position, as is m_7753_ below.
     */
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }
}
