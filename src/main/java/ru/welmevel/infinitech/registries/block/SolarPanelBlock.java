/*
 * A solar panel block configured by a Builder that the block keeps by reference. rfTick,
 * rfTransfer and rfCapacity come from the constructor, while the day and night percentages default
 * to 100 and 0 and can be changed with chained setters. The block creates its block entity from
 * TileEntityRegistry.SOLAR_PANEL, uses the TickableBlockEntity ticker helper and, on the server,
 * opens a SolarPanelMenu through NetworkHooks. When it is replaced by a different block, every
 * slot of the SolarPanelTile's itemHandler is dropped, and after a harvest one item of the block
 * is dropped as well. The client-only tooltip lists all five Builder values.
 */
package ru.welmevel.infinitech.registries.block;

import java.util.List;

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
import net.minecraft.world.level.BlockGetter;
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
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.tile.SolarPanelTile;

@SuppressWarnings("deprecation")
public class SolarPanelBlock extends BaseEntityBlock {
    /**
     * Read on each getter call, so a setter called on the Builder after build() still changes what
     * this block reports.
     */
    private final Builder builder;

    public SolarPanelBlock(Builder builder) {
        super(BlockBehaviour.Properties
                .m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60999_()
                .m_60913_(4.0F, 8.0F)
                .m_60918_(SoundType.f_56743_)
        );
        this.builder = builder;
    }


    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // The SOLAR_PANEL entry must be registered before the block is placed, because get() is
        // called at creation.
        return TileEntityRegistry.SOLAR_PANEL.get().m_155264_(pPos, pState);
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, BlockEntity pBlockEntity, ItemStack pTool) {
        // After the base handling, and only on a ServerLevel, one extra item of this block is
        // dropped at pPos.
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
        if(!pLevel.f_46443_ && pLevel instanceof ServerLevel) {
            m_49840_(pLevel, pPos, new ItemStack(this));
        }
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The level, state and type are ignored, and the same helper ticker is returned without
        // any check of the side.
        return TickableBlockEntity.getTickerHelper();
    }

    /**
     * This handles dropping the inventory contents when the block is broken
     */
    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // A change that keeps m_60734_() the same skips both the drop and the super call.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity tile = world.m_7702_(pos);
            if (tile instanceof SolarPanelTile solar) {
                // The container is one slot larger than the handler. With three handler slots,
                // slots 0 to 2 are copied and slot 3 stays empty before everything is dropped at
                // pos.
                SimpleContainer inv = new SimpleContainer(solar.itemHandler.getSlots() + 1);
                for (int i = 0; i < solar.itemHandler.getSlots(); i++) {
                    inv.m_6836_(i, solar.itemHandler.getStackInSlot(i));
                }
                Containers.m_19002_(world, pos, inv);
            }
            // Called after the tile is read, since the base removal clears the block entity when
            // the block changes.
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int id, int param) {
        // The base result is discarded. Returns the block entity's m_7531_ answer, or false when
        // there is no block entity.
        super.m_8133_(state, world, pos, id, param);
        BlockEntity tile = world.m_7702_(pos);
        return tile != null && tile.m_7531_(id, param);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The client side reports success without opening a screen.
        if (world.f_46443_)
            return InteractionResult.SUCCESS;
        BlockEntity tileEntity = world.m_7702_(pos);
        MenuProvider containerProvider = createContainerProvider(world, pos);
        // Only a ServerPlayer gets a screen. With no block entity, the position sent with the
        // screen is null, and the result is CONSUME either way.
        if (player instanceof ServerPlayer serverPlayer) {
            NetworkHooks.openScreen(serverPlayer, containerProvider, tileEntity != null ? tileEntity.m_58899_() : null);
        }
        return InteractionResult.CONSUME;
    }

    private MenuProvider createContainerProvider(Level worldIn, BlockPos pos) {
        // Built fresh on each open. The menu gets the captured level and pos, and the title is the
        // Component from m_237119_().
        return new MenuProvider() {
            @Override
            public Component m_5446_() {
                return Component.m_237119_();
            }

            @Override
            public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player playerEntity) {

                return new SolarPanelMenu(containerId, worldIn, pos, playerInventory, playerEntity);
            }
        };
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_5871_(ItemStack pStack, BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // Lines appear in this order: base lines, yellow output per tick, grey day percentage,
        // dark grey night percentage, gold transfer and green capacity. The %% prints a literal
        // percent sign.
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);

        pTooltip.add(Component.m_237113_(String.format("Выработка: %s/тик", NumberFormatter.formatEnergyNumber(getRfTick())))
                .m_130940_(ChatFormatting.YELLOW));

        pTooltip.add(Component.m_237113_(String.format(" - Днём: %s%%", getDay()))
                .m_130940_(ChatFormatting.GRAY));
        pTooltip.add(Component.m_237113_(String.format(" - Ночью: %s%%", getNight()))
                .m_130940_(ChatFormatting.DARK_GRAY));

        pTooltip.add(Component.m_237113_(String.format("Передача: %s/тик", NumberFormatter.formatEnergyNumber(getRfTransfer())))
                .m_130940_(ChatFormatting.GOLD));
        pTooltip.add(Component.m_237113_(String.format("Вместимость: %s", NumberFormatter.formatEnergyNumber(getRfCapacity())))
                .m_130940_(ChatFormatting.GREEN));
    }


    public int getRfTick() {
        return builder.rfTick;
    }

    public int getRfCapacity() {
        return builder.rfCapacity;
    }

    public int getRfTransfer() {
        return builder.rfTransfer;
    }

    public int getDay() {
        return builder.day;
    }

    public int getNight() {
        return builder.night;
    }

    public static class Builder {
        private int rfTick;
        private int rfCapacity;
        private int day;
        private int night;
        private int rfTransfer;

        public Builder(int rfTick, int rfTransfer, int rfCapacity) {
            this.rfTick = rfTick;
            this.rfTransfer = rfTransfer;
            this.rfCapacity = rfCapacity;
            // The defaults give full output by day and none by night until setDay or setNight
            // changes them.
            this.day = 100;
            this.night = 0;
        }

        /**
         * Returns this so calls can chain before build(). There is no range check, so values
         * outside 0 to 100 are kept and shown as given.
         */
        public Builder setNight(int night) {
            this.night = night;
            return this;
        }

        public Builder setDay(int day) {
            this.day = day;
            return this;
        }

        public SolarPanelBlock build() {
            return new SolarPanelBlock(this);
        }
    }
}
