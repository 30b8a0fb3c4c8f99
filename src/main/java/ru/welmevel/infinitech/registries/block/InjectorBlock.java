/*
 * Defines a block with a FACING direction whose InjectorTile holds one item in slot 0. A nested
 * Builder sets its block properties, a level, an unstability fraction, a per-tick energy figure
 * and a capacity. A click either fills an empty slot from the player's hand or returns the stored
 * item through InjectorTile.addHandPlayerItem. Both paths first clear the tile's ghost item and
 * then push an update through Utils.updateTileEntityPacket. While ghostItem is non-empty, the
 * client spawns sparkle and wisp particles over the block's shape. Removal spills the whole item
 * handler.
 */
package ru.welmevel.infinitech.registries.block;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.komaru.tridot.client.gfx.TridotParticles;
import pro.komaru.tridot.client.gfx.particle.ParticleBuilder;
import pro.komaru.tridot.client.gfx.particle.data.ColorParticleData;
import pro.komaru.tridot.client.gfx.particle.data.GenericParticleData;
import pro.komaru.tridot.client.render.TridotRenderTypes;
import pro.komaru.tridot.common.registry.block.entity.TickableBlockEntity;
import pro.komaru.tridot.util.Col;
import pro.komaru.tridot.util.math.Interp;

import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.core.util.Utils;
import ru.welmevel.infinitech.registries.block.tile.InjectorTile;

@SuppressWarnings("deprecation")
public class InjectorBlock extends Block implements EntityBlock {
    /**
     * Holds the level, unstability and energy figures that the getters and tooltip read.
     */
    private final Builder builder;
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * The constructor is private, so instances come only from Builder.build().
     */
    private InjectorBlock(Builder builder){
        super(builder.props);
        this.builder = builder;
        // Starts every default state facing NORTH; placement overrides this through m_5573_.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }
    public float getUnstability() {
        return builder.unstability;
    }
    public int getLevel() {
        return builder.level;
    }
    public int getRfCapacity() {
        return builder.rfCapacity;
    }
    public int getRfTick() {
        return builder.rfTick;
    }

    @Override
    public void m_5871_(@NotNull ItemStack pStack, @Nullable BlockGetter pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
        // This line appears only for a positive unstability. The value is multiplied by 100 and
        // floored as a double, so 0.375 shows as 37.0%.
        if (builder.unstability > 0)
            pTooltip.add(Component.m_237113_("Поглощение нестабильности: " + (Math.floor(builder.unstability * 100)) + "%").m_130940_(ChatFormatting.AQUA));
        // Uses rfTick, which is the Builder's receive argument.
        pTooltip.add(Component.m_237113_(String.format("Подача: %s/тик", NumberFormatter.formatEnergyNumber(getRfTick()))).m_130940_(ChatFormatting.YELLOW));
        pTooltip.add(Component.m_237113_(String.format("Вместимость: %s", NumberFormatter.formatEnergyNumber(getRfCapacity()))).m_130940_(ChatFormatting.GREEN));
    }

    /**
     * Every field is final, and the two constructors differ only in whether unstability is given.
     */
    public static class Builder {
        private final BlockBehaviour.Properties props;
        private final int rfTick;
        private final int rfCapacity;
        private final int level;
        private final float unstability;

        /**
         * The receive argument is stored as rfTick and is what getRfTick reports.
         */
        public Builder(int level,float unstability,int receive, int rfCapacity, BlockBehaviour.Properties pProperties) {
            this.props = pProperties;
            this.level = level;
            this.rfCapacity = rfCapacity;
            this.rfTick = receive;
            this.unstability = unstability;
        }
        public Builder(int level,int receive, int rfCapacity, BlockBehaviour.Properties pProperties) {
            this.props = pProperties;
            this.level = level;
            this.rfCapacity = rfCapacity;
            this.rfTick = receive;
            // An unstability of 0 keeps the absorption line out of the tooltip.
            this.unstability = 0;
        }
        public InjectorBlock build() {
            return new InjectorBlock(this);
        }
    }
    /**
     * Rotates FACING with pRot, the same way CompressionChamber does.
     */
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    /**
     * Passes pMirror's result for the current FACING to the state's m_60717_.
     */
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        // FACING is the only declared property; the constructor's default state and placement both
        // depend on it.
        builder.m_61104_(FACING);
    }
    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext context) {
        // Stores the opposite of the context direction, so it faces the reverse of a
        // CompressionChamber placed in the same way.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
    @Override
    public void m_6810_(@Nonnull BlockState state, @Nonnull Level world, @Nonnull BlockPos pos, @Nonnull BlockState newState, boolean isMoving) {
        // Only a change to a different block spills and removes; same-block state updates keep the
        // tile.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity tile = world.m_7702_(pos);
            if (tile instanceof InjectorTile inventory) {
                // Spills the entire item handler, unlike the chamber, which drops only its first
                // output slot.
                Containers.m_19002_(world, pos, inventory.getItemHandler());
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // The cast assumes an InjectorTile at pos, and the method runs with no side check.
        InjectorTile tile = (InjectorTile)world.m_7702_(pos);
        // This is taken before any change, so addHandPlayerItem later receives what the hand held
        // before the click.
        ItemStack stack = player.m_21120_(handIn).m_41777_();
        ItemStack tileStack = tile.getItemHandler().m_8020_(0);
        // The ghost item is cleared on every click, before either branch.
        tile.clearGhost();
        if(tileStack.m_41619_()){
            // Slot 0 is set to the stack read from the hand; the hand is reduced by m_41774_(1)
            // only when m_7500_ is false.
            tile.getItemHandler().m_6836_(0,stack);
            if (!player.m_7500_()) {
                player.m_21120_(handIn).m_41774_(1);
            }
            Utils.updateTileEntityPacket(tile);
            return InteractionResult.SUCCESS;
        }
        if(!tileStack.m_41619_()) {
            // Gives the stored stack back through addHandPlayerItem, then empties slot 0 with
            // m_7407_(0, 1), and pushes the update packet.
            InjectorTile.addHandPlayerItem(world, player, handIn, stack, tile.getItemHandler().m_8020_(0));
            tile.getItemHandler().m_7407_(0, 1);
            Utils.updateTileEntityPacket(tile);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);
        // The tile is cast and then null-checked, so a missing tile simply spawns nothing.
        InjectorTile tile = (InjectorTile)pLevel.m_7702_(pPos);
        if (tile != null) {
            // Particles appear only while the tile has a non-empty ghostItem.
            if (!tile.ghostItem.m_41619_()) {
                // The sparkle runs 20 ticks, uses elastic-eased scale from 0.135f, shifts from
                // white to cyan and uses physics. It is spawned over the block's shape from its
                // corner coordinates with arguments 3 and 0.25f.
                ParticleBuilder.create(TridotParticles.SPARKLE)
                        .setLifetime(20)
                        .setScaleData(GenericParticleData.create(0.135f, 0, 0).setEasing(Interp.elastic).build())
                        .setColorData(ColorParticleData.create(Col.white, Col.cyan).build())
                        .randomVelocity(0.15f,0.2f,0.15f)
                        .enablePhysics()
                        .spawnVoxelShape(pLevel,new Vec3(pPos.m_123341_(),pPos.m_123342_(),pPos.m_123343_()), pState.m_60808_(pLevel,pPos),3,0.25f);
                // The wisp is shorter-lived and translucent, shifts from black to dark grey, moves
                // more slowly without physics, and passes 0.1375f in place of the sparkle's 0.25f.
                ParticleBuilder.create(TridotParticles.WISP)
                        .setLifetime(15)
                        .setRenderType(TridotRenderTypes.TRANSLUCENT_PARTICLE)
                        .setScaleData(GenericParticleData.create(0.25f, 0.1f, 0).build())
                        .setColorData(ColorParticleData.create(Col.black, Col.darkGray).build())
                        .randomVelocity(0.05f,0.05f,0.05f)
                        .disablePhysics()
                        .spawnVoxelShape(pLevel,new Vec3(pPos.m_123341_(),pPos.m_123342_(),pPos.m_123343_()), pState.m_60808_(pLevel,pPos),3,0.1375f);
            }
        }
    }
    @Nullable
    @Override
    public <T extends BlockEntity>  BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // Per-tick behaviour is left to InjectorTile through the shared ticker helper.
        return TickableBlockEntity.getTickerHelper();
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int id, int param) {
        super.m_8133_(state, world, pos, id, param);
        BlockEntity tile = world.m_7702_(pos);
        // Forwards the event to the tile; the result is false when none is present.
        return tile != null && tile.m_7531_(id, param);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // The tile is constructed directly rather than through TileEntityRegistry.
        return new InjectorTile(pPos,pState);
    }
}
