/*
 * A machine block with no Builder or tooltip that reuses the solar panel's parts. It creates its
 * block entity from TileEntityRegistry.SOLAR_PANEL, expects a SolarPanelTile when removed and
 * opens a SolarPanelMenu on use. Ticking goes to the TickableBlockEntity helper. On the server a
 * harvest drops one item of this block, and replacement by another block drops every slot of the
 * tile's itemHandler. Changes to SolarPanelTile or SolarPanelMenu therefore affect this block as
 * well.
 */
package ru.welmevel.infinitech.registries.block;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

import pro.komaru.tridot.common.registry.block.entity.TickableBlockEntity;

import ru.welmevel.infinitech.core.menu.SolarPanelMenu;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.tile.SolarPanelTile;

@SuppressWarnings("deprecation")
public class SolarPanelUnifierBlock extends BaseEntityBlock {
    /**
     * Same property chain as the other two blocks. It takes no arguments, so the block carries no
     * numbers of its own.
     */
    public SolarPanelUnifierBlock() {
        super(BlockBehaviour.Properties
                .m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60999_()
                .m_60913_(4.0F, 8.0F)
                .m_60918_(SoundType.f_56743_)
        );
    }


    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // The SOLAR_PANEL type makes this block's entity the same type the solar panel creates,
        // which is why the removal code below tests for SolarPanelTile.
        return TileEntityRegistry.SOLAR_PANEL.get().m_155264_(pPos, pState);
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, BlockEntity pBlockEntity, ItemStack pTool) {
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
        if(!pLevel.f_46443_ && pLevel instanceof ServerLevel) {
            // Only on a ServerLevel, and after the base handling, is one item of this block
            // dropped at pPos.
            m_49840_(pLevel, pPos, new ItemStack(this));
        }
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Returns the helper's ticker for any level, state or type.
        return TickableBlockEntity.getTickerHelper();
    }

    /**
     * This handles dropping the inventory contents when the block is broken
     */
    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Nothing happens, not even the super call, when m_60734_() is unchanged.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity tile = world.m_7702_(pos);
            if (tile instanceof SolarPanelTile solar) {
                // The container is one slot larger than the handler. For example, two handler
                // slots fill container slots 0 and 1, and slot 2 stays empty.
                SimpleContainer inv = new SimpleContainer(solar.itemHandler.getSlots() + 1);
                for (int i = 0; i < solar.itemHandler.getSlots(); i++) {
                    inv.m_6836_(i, solar.itemHandler.getStackInSlot(i));
                }
                Containers.m_19002_(world, pos, inv);
            }
            // Kept after the tile lookup because the base removal clears the block entity when the
            // block changes.
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int id, int param) {
        // Returns the block entity's m_7531_ result and ignores the base one; it is false when
        // there is no block entity.
        super.m_8133_(state, world, pos, id, param);
        BlockEntity tile = world.m_7702_(pos);
        return tile != null && tile.m_7531_(id, param);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (world.f_46443_)
            return InteractionResult.SUCCESS;
        BlockEntity tileEntity = world.m_7702_(pos);
        MenuProvider containerProvider = createContainerProvider(world, pos);
        if (player instanceof ServerPlayer serverPlayer) {
            // Opens only for a ServerPlayer. A missing block entity sends null in place of the
            // position.
            NetworkHooks.openScreen(serverPlayer, containerProvider, tileEntity != null ? tileEntity.m_58899_() : null);
        }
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

                // Uses SolarPanelMenu with the captured level and pos, so this block shows the
                // solar panel's screen.
                return new SolarPanelMenu(containerId, worldIn, pos, playerInventory, playerEntity);
            }
        };
    }

    /**
     * Client-only override, kept out of the server distribution.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
