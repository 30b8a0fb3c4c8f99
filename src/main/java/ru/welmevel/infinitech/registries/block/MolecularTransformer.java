/*
 * Block for a machine whose state holds a FACING direction and whose per-position data lives in a
 * MolecularTransformerTile created through TileEntityRegistry. The block keeps a Builder, and its
 * receive, transfer and rfCapacity values, fixed when the Builder is constructed, are read back
 * through the getters, two of which feed the item tooltip. Placing the block sets FACING from the
 * place context. Using it with f_46443_ false opens a MolecularTransformerMenu at its position.
 * Replacing it with a different block spills slot 0 of the tile's output handler into the world
 * before super's removal handling runs.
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

import ru.welmevel.infinitech.core.menu.MolecularTransformerMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.tile.MolecularTransformerTile;

public class MolecularTransformer extends BaseEntityBlock {

    /**
     * Holds the Builder itself rather than copies of its numbers, so each getter reads the
     * Builder's fields on every call.
     */
    private final Builder builder;

    /**
     * Registered in m_7926_, set in m_5573_ and rewritten by m_6843_ and m_6943_.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public MolecularTransformer(Builder builder) {
        // Material settings are the same for every instance; only the energy figures vary, and
        // they arrive through builder.
        super(Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60999_().m_60913_(4F, 8F).m_60955_().m_60918_(SoundType.f_56743_));
        this.builder = builder;
    }

    @Deprecated
    @NotNull
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Replaces FACING with what pRot.m_55954_ returns for the current facing, keeping the
        // other properties of the state as they are.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Deprecated
    @NotNull
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Hands the value that pMirror.m_54846_ derives from the current FACING to
        // pState.m_60717_, so the result depends only on the stored facing.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // Resolves the registered type on each call and asks it for a tile at this position and
        // state; m_6810_ relies on that tile being a MolecularTransformerTile.
        return TileEntityRegistry.MOLECULAR_TRANSFORMER.get().m_155264_(pPos, pState);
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
        // registered on the state definition.
        builder.m_61104_(FACING);
    }

    @NotNull
    @Override
    public RenderShape m_7514_(@NotNull BlockState state) {
        // INVISIBLE means the standard block model is not drawn for this block.
        return RenderShape.INVISIBLE;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // Returns the same ticker for every level, state and type; the type argument is never
        // compared with MOLECULAR_TRANSFORMER.
        return TickableBlockEntity.getTickerHelper();
    }

    @Override
    public void m_6810_(@Nonnull BlockState state, @Nonnull Level world, @Nonnull BlockPos pos, @Nonnull BlockState newState, boolean isMoving) {
        // Only a change to another block passes; a state change that keeps this block, such as a
        // new FACING, skips both the spill and the call to super.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity tile = world.m_7702_(pos);
            if (tile instanceof MolecularTransformerTile transformer) {
                // Sized one larger than the output handler's slot count, but only index 0 is
                // filled, so with a one-slot handler the container has two slots and the second
                // stays empty.
                SimpleContainer inv = new SimpleContainer(transformer.itemOutputHandler.getSlots() + 1);
                inv.m_6836_(0, transformer.itemOutputHandler.getStackInSlot(0));
                // Scatters the container's contents at pos; this runs while the tile can still be
                // read, ahead of super.
                Containers.m_19002_(world, pos, inv);
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int id, int param) {
        // The inherited result is discarded; the answer comes only from the tile at pos and is
        // false when there is no tile.
        super.m_8133_(state, world, pos, id, param);
        BlockEntity tile = world.m_7702_(pos);
        return tile != null && tile.m_7531_(id, param);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The else branch casts player to ServerPlayer, so it is entered only when f_46443_ is
        // false; otherwise SUCCESS is returned without opening anything.
        if (world.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            BlockEntity tileEntity = world.m_7702_(pos);

            MenuProvider containerProvider = createContainerProvider(world, pos);
            // The tile's position is sent along with the menu request, so the menu on the other
            // side can be built for the same block.
            NetworkHooks.openScreen(((ServerPlayer)player), containerProvider, tileEntity.m_58899_());
        }
        return InteractionResult.CONSUME;
    }

    @SuppressWarnings("NullableProblems")
    private MenuProvider createContainerProvider(Level worldIn, BlockPos pos) {
        // Captures worldIn and pos; each m_7208_ call builds a new menu bound to them.
        return new MenuProvider() {
            public Component m_5446_() {
                return Component.m_237119_();
            }

            public AbstractContainerMenu m_7208_(int containerId, net.minecraft.world.entity.player.Inventory playerInventory, net.minecraft.world.entity.player.Player playerEntity) {
                return new MolecularTransformerMenu(containerId, worldIn, pos, playerInventory, playerEntity);
            }
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state and takes FACING from context.m_8125_(), so the block is
        // oriented by how it is placed.
        return m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public void m_5871_(@NotNull ItemStack pStack, @Nullable BlockGetter pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
        // The yellow line shows receive (getRfTick) formatted by NumberFormatter with a per-tick
        // suffix; the green line shows rfCapacity.
        pTooltip.add(Component.m_237113_(String.format("Подача: %s/тик", NumberFormatter.formatEnergyNumber(getRfTick()))).m_130940_(ChatFormatting.YELLOW));
        pTooltip.add(Component.m_237113_(String.format("Вместимость: %s", NumberFormatter.formatEnergyNumber(getRfCapacity()))).m_130940_(ChatFormatting.GREEN));
    }

    public int getRfTick() {
        return this.builder.receive;
    }

    public int getRfCapacity() {
        return this.builder.rfCapacity;
    }

    /**
     * Not called within this class; it exposes the transfer figure set in Builder.
     */
    public int getRfTransfer() {
        return this.builder.transfer;
    }

    /**
     * Collects the energy figures. Values are stored unchecked, zero and negative ones included.
     */
    public static class Builder {
        private int receive;
        private int transfer;
        private int rfCapacity;

        public Builder(int receive, int rfCapacity) {
            this.receive = receive;
            this.rfCapacity = rfCapacity;
            // Transfer defaults to half of receive by integer division: receive 1001 gives 500,
            // receive 1 gives 0.
            this.transfer = receive / 2;
        }

        public Builder(int receive, int transfer, int rfCapacity) {
            this.receive = receive;
            this.rfCapacity = rfCapacity;
            this.transfer = transfer;
        }

        public MolecularTransformer build() {
            // Each call makes a new block that shares this same Builder instance.
            return new MolecularTransformer(this);
        }
    }
}
