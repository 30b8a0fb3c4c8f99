/*
 * Defines a facing-aware machine block whose energy figures are fixed by a Builder and whose work
 * is done by a block entity from TileEntityRegistry.MATTER_GENERATOR. That block entity is ticked
 * through the TickableBlockEntity helper. The Builder's consumption, transfer and capacity values
 * are read back through the getters and the item tooltip. Using the block on the server opens a
 * MatterGeneratorMenu bound to the clicked position. Replacing the block with a different one
 * drops the tile's output stack before the superclass handling runs.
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
import net.minecraft.world.entity.player.Inventory;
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

import ru.welmevel.infinitech.core.menu.MatterGeneratorMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.tile.MatterGeneratorTile;

public class MatterGenerator extends BaseEntityBlock {
    /**
     * Shared by every getter and the tooltip and read on each call rather than copied into fields;
     * the Builder's fields have no setters, so the values stay as constructed.
     */
    private final Builder builder;

    /**
     * The only property added to the state definition; placement, rotation and mirroring all read
     * or write it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public MatterGenerator(Builder builder) {
        // Every instance gets the same base properties, so instances differ only in the energy
        // figures held by the Builder.
        super(Properties.m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60999_()
                .m_60913_(4.0F, 8.0F)
                .m_60918_(SoundType.f_56743_));
        this.builder = builder;
    }

    @Deprecated
    @NotNull
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Reads the current FACING, passes it through the Rotation and writes the result back into
        // FACING.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Deprecated
    @NotNull
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Hands the current FACING to the Mirror and passes the result to m_60717_ on the state,
        // so mirroring also works only through this one property.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Nullable
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // The block entity comes from the registered type rather than a constructor call, so the
        // registry entry must be resolvable before any block is placed.
        return TileEntityRegistry.MATTER_GENERATOR.get().m_155264_(pPos, pState);
    }

    @Override
    public void m_6240_(@NotNull Level pLevel, @NotNull Player pPlayer, @NotNull BlockPos pPos, @NotNull BlockState pState, @Nullable BlockEntity pBlockEntity, @NotNull ItemStack pTool) {
        // After the superclass handling, on the server side (f_46443_ false and a ServerLevel) a
        // fresh one-item stack of this block is passed to m_49840_ at the position; nothing from
        // the tool or the block entity goes into that stack.
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
        if (!pLevel.f_46443_ && pLevel instanceof ServerLevel) {
            m_49840_(pLevel, pPos, new ItemStack(this));
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // The same helper ticker is returned for any level and block entity type, with no client
        // or server check here.
        return TickableBlockEntity.getTickerHelper();
    }

    @Override
    public void m_6810_(@Nonnull BlockState state, @Nonnull Level world, @Nonnull BlockPos pos, @Nonnull BlockState newState, boolean isMoving) {
        // Runs only when m_60734_ differs between the old and new state; when it matches, neither
        // the drop nor the superclass call happens.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity tile = world.m_7702_(pos);
            if (tile instanceof MatterGeneratorTile generator) {
                // The container is sized getSlots() + 1 but only its slot 0 is filled, from the
                // output handler's slot 0; with one output slot the container has two slots and
                // slot 1 stays empty.
                SimpleContainer inv = new SimpleContainer(generator.itemOutputHandler.getSlots() + 1);
                inv.m_6836_(0, generator.itemOutputHandler.getStackInSlot(0));
                Containers.m_19002_(world, pos, inv);
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int id, int param) {
        super.m_8133_(state, world, pos, id, param);
        BlockEntity tile = world.m_7702_(pos);
        // The superclass result is discarded; the answer is false when there is no block entity at
        // the position, otherwise whatever its m_7531_ returns for the same id and param.
        return tile != null && tile.m_7531_(id, param);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When f_46443_ is set the method returns SUCCESS at once, so the menu is only opened from
        // the other side.
        if (world.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity tileEntity = world.m_7702_(pos);
        MenuProvider containerProvider = createContainerProvider(world, pos);
        // The player is cast to ServerPlayer and the tile is dereferenced without a null check, so
        // this path needs a block entity at pos; its m_58899_ value goes to NetworkHooks with the
        // screen request.
        NetworkHooks.openScreen(((ServerPlayer) player), containerProvider, tileEntity.m_58899_());

        return InteractionResult.CONSUME;
    }

    private MenuProvider createContainerProvider(Level worldIn, BlockPos pos) {
        return new MenuProvider() {
            @Override
            public Component m_5446_() {
                return Component.m_237119_();
            }

            @Override
            public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player playerEntity) {
                // Built from the captured level and position rather than the block entity, so each
                // opening constructs a new menu tied to that location.
                return new MatterGeneratorMenu(containerId, worldIn, pos, playerInventory, playerEntity);
            }
        };
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING comes from context.m_8125_() and is set on top of the default state from
        // m_49966_.
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public void m_5871_(@NotNull ItemStack pStack, @Nullable BlockGetter pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
        // The per-tick line shows the consumption value and the next line the capacity, both
        // through NumberFormatter.formatEnergyNumber; the transfer value is not shown.
        pTooltip.add(Component.m_237113_(String.format("Подача: %s/тик", NumberFormatter.formatEnergyNumber(getRfTick()))).m_130940_(ChatFormatting.YELLOW));
        pTooltip.add(Component.m_237113_(String.format("Вместимость: %s", NumberFormatter.formatEnergyNumber(getRfCapacity()))).m_130940_(ChatFormatting.GREEN));
    }

    public int getRfTick() {
        // Supplies the per-tick figure shown in the tooltip.
        return builder.consumption;
    }

    public int getRfCapacity() {
        return builder.rfCapacity;
    }

    public int getRfTransfer() {
        return builder.transfer;
    }

    public static class Builder {
        private int consumption;
        private int transfer;
        private int rfCapacity;

        /**
         * Transfer is derived as consumption / 2 with integer division, e.g. consumption 5 gives
         * transfer 2 and consumption 1 gives 0.
         */
        public Builder(int consumption, int rfCapacity) {
            this.consumption = consumption;
            this.rfCapacity = rfCapacity;

            transfer = consumption / 2;
        }

        /**
         * Takes all three values as given, with no check on their ranges or on how they relate to
         * each other.
         */
        public Builder(int consumption, int transfer, int rfCapacity) {
            this.consumption = consumption;
            this.rfCapacity = rfCapacity;
            this.transfer = transfer;
        }

        public MatterGenerator build() {
            // Passes this Builder itself to the block, which keeps it and reads its fields through
            // the getters afterwards.
            return new MatterGenerator(this);
        }
    }
}
