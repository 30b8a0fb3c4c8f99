/*
 * Defines a machine block with a FACING direction whose energy figures come from a nested Builder:
 * consumption, capacity, and a transfer value that defaults to half the consumption. The block
 * entity is created from the registry's COMPRESSION_CHAMBER type, and ticking goes through the
 * shared TickableBlockEntity helper. A click opens a CompressionChamberMenu bound to the clicked
 * position, unless the level's f_46443_ flag is set. When the block is replaced by a different
 * block, it spills the chamber's first output slot. The tooltip shows consumption per tick and
 * capacity, formatted through NumberFormatter.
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

import ru.welmevel.infinitech.core.menu.CompressionChamberMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.tile.CompressionChamberTile;

@SuppressWarnings("deprecation")
public class CompressionChamber extends BaseEntityBlock {
    /**
     * Supplies every energy figure the getters below return; it is kept by reference, so chambers
     * built from one Builder share it.
     */
    private final Builder builder;
    /**
     * The only state property this block declares; it is set at placement and changed only by the
     * rotate and mirror overrides.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public CompressionChamber(Builder builder) {
        // All chambers get these same material properties; only the Builder's energy numbers
        // differ between instances.
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60999_().m_60913_(4f, 8f).m_60918_(SoundType.f_56743_));
        this.builder = builder;
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Applies pRot to the current FACING and writes the result back into the state.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Unlike the rotate override, this does not set FACING directly; it passes pMirror's
        // result for the current FACING to the state's m_60717_.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // The tile comes from the registered type, and m_6810_ spills items only if it is a
        // CompressionChamberTile.
        return TileEntityRegistry.COMPRESSION_CHAMBER.get().m_155264_(pPos, pState);
    }

    @Override
    public void m_6240_(@NotNull Level pLevel, @NotNull Player pPlayer, @NotNull BlockPos pPos, @NotNull BlockState pState, @Nullable BlockEntity pBlockEntity, @NotNull ItemStack pTool) {
        // The inherited handling runs first; the extra drop below is added on top of whatever it
        // produces.
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
        // The drop happens only when f_46443_ is false and the level really is a ServerLevel, so
        // both checks must pass before one item of this block is dropped at pPos.
        if (!pLevel.f_46443_ && pLevel instanceof ServerLevel) {
            m_49840_(pLevel, pPos, new ItemStack(this));
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be declared here, because m_61124_ on an undeclared property throws, which
        // would break placement, rotation and mirroring.
        builder.m_61104_(FACING);
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        // Returns MODEL so the block's model is drawn; BaseEntityBlock does not do this by
        // default.
        return RenderShape.MODEL;
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // The same ticker is returned whatever the level, state or type, so all per-tick work
        // lives in the block entity.
        return TickableBlockEntity.getTickerHelper();
    }

    @Override
    public void m_6810_(@Nonnull BlockState state, @Nonnull Level world, @Nonnull BlockPos pos, @Nonnull BlockState newState, boolean isMoving) {
        // Same-block state changes, such as a FACING update, keep the chamber and skip both the
        // spill and the inherited removal.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity tile = world.m_7702_(pos);
            if (tile instanceof CompressionChamberTile chamber) {
                // The container is one slot larger than the output handler, but only slot 0 is
                // filled. For example, a handler with 1 slot gives a 2-slot container whose second
                // slot stays empty, so only the first output stack is dropped.
                SimpleContainer inv = new SimpleContainer(chamber.itemOutputHandler.getSlots() + 1);
                inv.m_6836_(0, chamber.itemOutputHandler.getStackInSlot(0));

                // The spill happens before the inherited removal, so the chamber's contents are
                // read while the tile is still present.
                Containers.m_19002_(world, pos, inv);
            }

            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int id, int param) {
        super.m_8133_(state, world, pos, id, param);
        BlockEntity tile = world.m_7702_(pos);
        // Forwards the event id and param to the block entity; the result is false when there is
        // no tile at pos.
        return tile != null && tile.m_7531_(id, param);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // While f_46443_ is set, this reports SUCCESS at once and opens nothing.
        if (world.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity tileEntity = world.m_7702_(pos);
        MenuProvider containerProvider = createContainerProvider(world, pos);
        // Forge's openScreen writes the block entity's position into the open-screen data, so the
        // client-side menu can find the same chamber.
        NetworkHooks.openScreen(((ServerPlayer) player), containerProvider, tileEntity.m_58899_());

        // Returns CONSUME after the screen request, so this click counts as handled.
        return InteractionResult.CONSUME;
    }

    private MenuProvider createContainerProvider(Level worldIn, BlockPos pos) {
        // The anonymous provider captures worldIn and pos, so every menu it creates points at this
        // chamber.
        return new MenuProvider() {
            @Override
            public @NotNull Component m_5446_() {
                // The menu title is an empty component.
                return Component.m_237119_();
            }

            @Override
            public AbstractContainerMenu m_7208_(int containerId, @NotNull Inventory playerInventory, @NotNull Player playerEntity) {
                return new CompressionChamberMenu(containerId, worldIn, pos, playerInventory, playerEntity);
            }
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Uses the context direction unchanged; InjectorBlock stores the opposite of this same
        // value.
        return m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public void m_5871_(@NotNull ItemStack pStack, @Nullable BlockGetter pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
        // The per-tick line shows consumption, not transfer; both lines pass the raw int through
        // NumberFormatter.
        pTooltip.add(Component.m_237113_(String.format("Подача: %s/тик", NumberFormatter.formatEnergyNumber(getRfTick()))).m_130940_(ChatFormatting.YELLOW));
        pTooltip.add(Component.m_237113_(String.format("Вместимость: %s", NumberFormatter.formatEnergyNumber(getRfCapacity()))).m_130940_(ChatFormatting.GREEN));
    }

    public int getRfTick() {
        return builder.consumption;
    }

    public int getRfCapacity() {
        return builder.rfCapacity;
    }

    /**
     * This is the only accessor for transfer, which is the halved value when the two-argument
     * constructor was used.
     */
    public int getRfTransfer() {
        return builder.transfer;
    }

    /**
     * Holds the three energy numbers; it has no setters, so they are fixed once a constructor
     * runs.
     */
    public static class Builder {
        private int consumption;
        private int transfer;
        private int rfCapacity;

        public Builder(int consumption, int rfCapacity) {
            this.consumption = consumption;
            this.rfCapacity = rfCapacity;
            // Integer division truncates: a consumption of 100 gives a transfer of 50, and 101
            // also gives 50.
            this.transfer = consumption / 2;
        }

        /**
         * Here transfer is taken as given, with no link to consumption.
         */
        public Builder(int consumption, int transfer, int rfCapacity) {
            this.consumption = consumption;
            this.rfCapacity = rfCapacity;
            this.transfer = transfer;
        }

        public CompressionChamber build() {
            // Passes this Builder itself, not a copy of its values.
            return new CompressionChamber(this);
        }
    }
}
