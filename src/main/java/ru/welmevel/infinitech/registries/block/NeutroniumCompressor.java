/*
 * Block for a machine whose state holds a FACING direction and whose per-position data lives in a
 * NeutroniumCompressorTile created through TileEntityRegistry. The block keeps a Builder holding
 * transfer and rfCapacity, fixed at construction and read through getters that feed the item
 * tooltip. Placing the block sets FACING from the place context, and using it with f_46443_ false
 * opens a NeutroniumCompressorMenu at its position. Replacing it with a different block spills
 * slot 0 of the tile's output handler into the world before super's removal handling runs.
 */
package ru.welmevel.infinitech.registries.block;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.komaru.tridot.common.registry.block.entity.TickableBlockEntity;

import ru.welmevel.infinitech.core.menu.NeutroniumCompressorMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.tile.NeutroniumCompressorTile;

public class NeutroniumCompressor extends BaseEntityBlock {

    /**
     * Holds the Builder itself, so getRfCapacity and getRfTransfer read its fields on every call.
     */
    private final Builder builder;

    /**
     * Registered in m_7926_, set in m_5573_ and rewritten by m_6843_ and m_6943_.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public NeutroniumCompressor(Builder builder) {
        // Material settings are the same for every instance; only the energy figures come in
        // through builder.
        super(Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60999_().m_60913_(4F, 8F).m_60918_(SoundType.f_56743_));
        this.builder = builder;
    }

    @Deprecated
    @NotNull
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Replaces FACING with what pRot.m_55954_ returns for the current facing, keeping the rest
        // of the state.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Deprecated
    @NotNull
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Hands the value that pMirror.m_54846_ derives from the current FACING to
        // pState.m_60717_.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // Resolves the registered type on each call; m_6810_ relies on the resulting tile being a
        // NeutroniumCompressorTile.
        return TileEntityRegistry.NEUTRONIUM_COMPRESSOR.get().m_155264_(pPos, pState);
    }

    @Override
    public void m_6240_(@NotNull Level pLevel, @NotNull Player pPlayer, @NotNull BlockPos pPos, @NotNull BlockState pState, @Nullable BlockEntity pBlockEntity, @NotNull ItemStack pTool) {
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
        // When f_46443_ is false and pLevel is a ServerLevel, a stack of one of this block is
        // dropped at pPos through m_49840_, on top of whatever super does.
        if (!pLevel.f_46443_ && pLevel instanceof ServerLevel) {
            m_49840_(pLevel, pPos, new ItemStack(this));
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The FACING reads and writes in m_5573_, m_6843_ and m_6943_ need this property
        // registered.
        builder.m_61104_(FACING);
    }

    @NotNull
    @Override
    public RenderShape m_7514_(@NotNull BlockState state) {
        // MODEL has the block drawn with its standard block model.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // Returns the same ticker for every level, state and type, without checking the type
        // against NEUTRONIUM_COMPRESSOR.
        return TickableBlockEntity.getTickerHelper();
    }

    @Override
    public void m_6810_(@Nonnull BlockState state, @Nonnull Level world, @Nonnull BlockPos pos, @Nonnull BlockState newState, boolean isMoving) {
        // Only a change to another block passes; a state change that keeps this block skips both
        // the spill and the call to super.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity tile = world.m_7702_(pos);
            if (tile instanceof NeutroniumCompressorTile compressor) {
                // One slot larger than the output handler, with only index 0 filled; the extra
                // slot stays empty.
                SimpleContainer inv = new SimpleContainer(compressor.itemOutputHandler.getSlots() + 1);
                inv.m_6836_(0, compressor.itemOutputHandler.getStackInSlot(0));
                // Scatters the contents at pos while the tile can still be read, ahead of super.
                Containers.m_19002_(world, pos, inv);
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int id, int param) {
        super.m_8133_(state, world, pos, id, param);
        BlockEntity tile = world.m_7702_(pos);
        // The inherited result is discarded; a missing tile at pos yields false, otherwise the
        // tile's m_7531_ answer is returned.
        return tile != null && tile.m_7531_(id, param);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The else branch casts player to ServerPlayer, so it runs only when f_46443_ is false;
        // otherwise SUCCESS is returned and nothing opens.
        if (world.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            BlockEntity tileEntity = world.m_7702_(pos);

            MenuProvider containerProvider = createContainerProvider(world, pos);
            // The tile's position goes with the menu request so the other side builds its menu for
            // the same block.
            NetworkHooks.openScreen(((ServerPlayer)player), containerProvider, tileEntity.m_58899_());
        }
        return InteractionResult.CONSUME;
    }

    @SuppressWarnings("NullableProblems")
    private MenuProvider createContainerProvider(Level worldIn, BlockPos pos) {
        // Captures worldIn and pos; each m_7208_ call builds a new menu for them.
        return new MenuProvider() {
            public Component m_5446_() {
                return Component.m_237119_();
            }

            public AbstractContainerMenu m_7208_(int containerId, net.minecraft.world.entity.player.Inventory playerInventory, net.minecraft.world.entity.player.Player playerEntity) {
                return new NeutroniumCompressorMenu(containerId, worldIn, pos, playerInventory, playerEntity);
            }
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state and takes FACING from context.m_8125_(), so orientation
        // follows placement.
        return m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public void m_5871_(@NotNull ItemStack pStack, @Nullable BlockGetter pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
        // The yellow per-tick line shows transfer rather than a separate receive figure, since
        // Builder has none; the green line shows rfCapacity.
        pTooltip.add(Component.m_237113_(String.format("Подача: %s/тик", NumberFormatter.formatEnergyNumber(getRfTransfer()))).m_130940_(ChatFormatting.YELLOW));
        pTooltip.add(Component.m_237113_(String.format("Вместимость: %s", NumberFormatter.formatEnergyNumber(getRfCapacity()))).m_130940_(ChatFormatting.GREEN));
    }

    public int getRfCapacity() {
        return this.builder.rfCapacity;
    }

    public int getRfTransfer() {
        return this.builder.transfer;
    }

    /**
     * Collects the energy figures and stores them unchecked, zero and negative values included.
     */
    public static class Builder {
        private int transfer;
        private int rfCapacity;

        public Builder(int rfCapacity) {
            this.rfCapacity = rfCapacity;
            // Transfer defaults to half of rfCapacity by integer division: a capacity of 100001
            // gives 50000, so a full buffer drains at that rate in about two ticks.
            this.transfer = rfCapacity / 2;
        }

        public Builder(int transfer, int rfCapacity) {
            this.rfCapacity = rfCapacity;
            this.transfer = transfer;
        }

        public NeutroniumCompressor build() {
            // Each call makes a new block sharing this same Builder instance.
            return new NeutroniumCompressor(this);
        }
    }
}
