/*
 * A machine block that faces a direction and takes its numbers from a Builder it keeps by
 * reference. The Builder fixes level, transfer and capacity, build() wraps it in a new block, and
 * the getters and tooltip read it on each call. The block creates its block entity from
 * TileEntityRegistry.NEUTRONIUM_HARVESTER and hands ticking to the TickableBlockEntity helper. On
 * the server it opens a NeutroniumHarvesterMenu through NetworkHooks. When it is replaced by a
 * different block it drops slot 0 of the tile's itemOutputHandler, and after a harvest it drops
 * one item of itself.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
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

import ru.welmevel.infinitech.core.menu.NeutroniumHarvesterMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.tile.NeutroniumHarvesterTile;

@SuppressWarnings("deprecation")
public class NeutroniumHarvester extends BaseEntityBlock {
    /**
     * Read live by the getters, so every block built from the same Builder reports the same
     * values.
     */
    private final Builder builder;

    public NeutroniumHarvester(Builder builder) {
        // Same property chain as SolarPanelBlock and SolarPanelUnifierBlock, so changing it here
        // alone makes this block differ from them.
        super(BlockBehaviour.Properties
                .m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60999_()
                .m_60913_(4.0F, 8.0F)
                .m_60918_(SoundType.f_56743_)
        );
        this.builder = builder;
    }

    /**
     * Exists on this block's states only because m_7926_ adds it to the state definition; m_6843_,
     * m_6943_ and m_5573_ all read or set it and need it to be present.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    @Deprecated
    public @NotNull BlockState m_6843_(BlockState pState, Rotation pRot) {
        // The Rotation maps the stored FACING direction to a new one, and the state is rebuilt
        // with that value while its other properties stay as they were.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Deprecated
    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Unlike the rotation method, the Mirror's result for the current FACING is handed to the
        // state itself rather than written into FACING directly.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }


    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // The registry entry is read through get() when the block entity is created, so the type
        // must be registered before any harvester is placed.
        return TileEntityRegistry.NEUTRONIUM_HARVESTER.get().m_155264_(pPos, pState);
    }

    @Override
    public void m_6240_(@NotNull Level pLevel, @NotNull Player pPlayer, @NotNull BlockPos pPos, @NotNull BlockState pState, @Nullable BlockEntity pBlockEntity, @NotNull ItemStack pTool) {
        // Super runs first. Then, only on a ServerLevel, one item of this block is dropped at pPos
        // in addition to whatever the base call drops.
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
        if(!pLevel.f_46443_ && pLevel instanceof ServerLevel) {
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
        return TickableBlockEntity.getTickerHelper();
    }

    /**
     * This handles dropping the inventory contents when the block is broken
     */
    @Override
    public void m_6810_(@Nonnull BlockState state, @Nonnull Level world, @Nonnull BlockPos pos, @Nonnull BlockState newState, boolean isMoving) {
        // Runs only when the old and new states differ in m_60734_(). A change that keeps it the
        // same skips both the drop and the super call.
        if (state.m_60734_() != newState.m_60734_()) {
            // The block entity is read before the super call, because the base removal takes it
            // out of the level when the block changes.
            BlockEntity tile = world.m_7702_(pos);
            if (tile instanceof NeutroniumHarvesterTile harvester) {
                // Only slot 0 of itemOutputHandler is copied. The container is sized getSlots() +
                // 1, so a one-slot handler gives a two-slot container whose second slot stays
                // empty. Containers.m_19002_ then drops whatever the container holds at pos.
                SimpleContainer inv = new SimpleContainer(harvester.itemOutputHandler.getSlots() + 1);
                inv.m_6836_(0, harvester.itemOutputHandler.getStackInSlot(0));
                Containers.m_19002_(world, pos, inv);
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int id, int param) {
        // The base result is discarded. The answer comes from the block entity's m_7531_, and is
        // false when no block entity is at pos.
        super.m_8133_(state, world, pos, id, param);
        BlockEntity tile = world.m_7702_(pos);
        return tile != null && tile.m_7531_(id, param);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, @NotNull Level world, BlockPos pos, Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // On the client the interaction is reported as handled without opening anything; the
        // screen is opened only from the server branch below.
        if (world.f_46443_)
            return InteractionResult.SUCCESS;

        BlockEntity tileEntity = world.m_7702_(pos);
        MenuProvider containerProvider = createContainerProvider(world, pos);
        // The player is cast to ServerPlayer and m_58899_() is called without checks, so both a
        // ServerPlayer and a block entity at pos must be present here. The position from
        // m_58899_() is sent along with the screen.
        NetworkHooks.openScreen((ServerPlayer) player, containerProvider, tileEntity.m_58899_());
        return InteractionResult.CONSUME;
    }

    private MenuProvider createContainerProvider(Level worldIn, BlockPos pos) {
        // A new provider is built on each open. Its menu uses the captured level and pos rather
        // than the block entity, and its title is the Component from m_237119_().
        return new MenuProvider() {
            @Override
            public @NotNull Component m_5446_() {
                return Component.m_237119_();
            }

            @Nullable
            @Override
            public AbstractContainerMenu m_7208_(int containerId, @NotNull Inventory playerInventory, @NotNull Player playerEntity) {
                return new NeutroniumHarvesterMenu(containerId, worldIn, pos, playerInventory, playerEntity);
            }
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state and sets FACING from the placement context's m_8125_().
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public void m_5871_(@NotNull ItemStack pStack, @Nullable BlockGetter pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        // Base lines come first, followed by a yellow transfer-per-tick line and a green capacity
        // line, both formatted through NumberFormatter.formatEnergyNumber.
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);

        pTooltip.add(Component.m_237113_(String.format("Подача: %s/тик", NumberFormatter.formatEnergyNumber(getRfTransfer())))
                .m_130940_(ChatFormatting.YELLOW));

        pTooltip.add(Component.m_237113_(String.format("Вместимость: %s", NumberFormatter.formatEnergyNumber(getRfCapacity())))
                .m_130940_(ChatFormatting.GREEN));
    }


    /**
     * Taken straight from the Builder.
     */
    public int getLevel() {
        return builder.level;
    }

    public int getRfCapacity() {
        return builder.rfCapacity;
    }

    public int getRfTransfer() {
        return builder.transfer;
    }

    /**
     * Holds the numbers only. It has no setters, so the values are fixed once a constructor
     * returns.
     */
    public static class Builder {
        private int transfer;
        private int rfCapacity;
        private int level;

        public Builder(int level, int capacity) {
            this.level = level;
            this.rfCapacity = capacity;
            // Without an explicit transfer, transfer is half the capacity by integer division, so
            // a capacity of 1001 gives 500.
            this.transfer = rfCapacity / 2;
        }

        public Builder(int level, int transfer, int capacity) {
            this.level = level;
            this.rfCapacity = capacity;
            this.transfer = transfer;
        }

        /**
         * Each call makes a new block that keeps this Builder by reference.
         */
        public NeutroniumHarvester build() {
            return new NeutroniumHarvester(this);
        }
    }
}
