/*
 * Defines a one-slot block backed by InjectorCoreTile, with no facing property and properties
 * passed straight to its constructor. Click handling follows InjectorBlock without the ghost
 * clearing: an empty slot 0 takes the hand stack, and an occupied slot is returned through
 * InjectorCoreTile.addHandPlayerItem. Either change is followed by Utils.updateTileEntityPacket.
 * The client spawns sparkles of varying size while the tile reports crafting with a positive
 * maxProgress. Ticking goes through TickableBlockEntity, and removal spills the tile's whole item
 * handler.
 */
package ru.welmevel.infinitech.registries.block;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import pro.komaru.tridot.client.gfx.TridotParticles;
import pro.komaru.tridot.client.gfx.particle.ParticleBuilder;
import pro.komaru.tridot.client.gfx.particle.data.ColorParticleData;
import pro.komaru.tridot.client.gfx.particle.data.GenericParticleData;
import pro.komaru.tridot.common.registry.block.entity.TickableBlockEntity;
import pro.komaru.tridot.util.Col;
import pro.komaru.tridot.util.Tmp;
import pro.komaru.tridot.util.math.Interp;

import ru.welmevel.infinitech.core.util.Utils;
import ru.welmevel.infinitech.registries.block.tile.InjectorCoreTile;

@SuppressWarnings("deprecation")
public class InjectorCoreBlock extends Block implements EntityBlock {

    public InjectorCoreBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
    @Nullable
    @Override
    public <T extends BlockEntity>  BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> type) {
        // The same ticker is returned for every level and type, so crafting progress is advanced
        // inside InjectorCoreTile.
        return TickableBlockEntity.getTickerHelper();
    }
    @Override
    public void m_6810_(@Nonnull BlockState state, @Nonnull Level world, @Nonnull BlockPos pos, @Nonnull BlockState newState, boolean isMoving) {
        // State changes that keep this block skip both the spill and the inherited removal.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity tile = world.m_7702_(pos);
            if (tile instanceof InjectorCoreTile inventory) {
                // Drops every slot of the tile's item handler before the inherited removal runs.
                Containers.m_19002_(world, pos, inventory.getItemHandler());
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);
        // The tile is cast and null-checked; with no tile, no particles are spawned.
        InjectorCoreTile tile = (InjectorCoreTile)pLevel.m_7702_(pPos);
        if (tile != null) {
            // Both conditions must hold: the tile reports crafting, and maxProgress is positive.
            if (tile.isCrafting() && tile.maxProgress > 0) {
                ParticleBuilder.create(TridotParticles.SPARKLE)
                        .setLifetime(20)
                        .setScaleData(GenericParticleData.create(0.135f + Tmp.rnd.nextFloat(0.23f), 0, 0).setEasing(Interp.elastic).build())
                        .setColorData(ColorParticleData.create(Col.white, Col.cyan).build())
                        .randomVelocity(0.15f,0.2f,0.15f)
                        .enablePhysics()
                        .spawnVoxelShape(pLevel,new Vec3(pPos.m_123341_(),pPos.m_123342_(),pPos.m_123343_()), pState.m_60808_(pLevel,pPos),3,0.25f);
            }
        }
    }
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // The cast assumes an InjectorCoreTile at pos, and no side check is made before slot
        // changes.
        InjectorCoreTile tile = (InjectorCoreTile)world.m_7702_(pos);
        // Read before any change, so the returned item is paired with the hand's pre-click
        // contents.
        ItemStack stack = player.m_21120_(handIn).m_41777_();
        ItemStack tileStack = tile.getItemHandler().m_8020_(0);
        if(tileStack.m_41619_()){
            // Fills slot 0 from the hand; one item is removed from the hand only when m_7500_ is
            // false.
            tile.getItemHandler().m_6836_(0,stack);
            if (!player.m_7500_()) {
                player.m_21120_(handIn).m_41774_(1);
            }
            Utils.updateTileEntityPacket(tile);
            return InteractionResult.SUCCESS;
        }
        if(!tileStack.m_41619_()) {
            // Hands the stored stack back through addHandPlayerItem, then applies m_7407_(0, 1) to
            // slot 0 and sends the update.
            InjectorCoreTile.addHandPlayerItem(world, player, handIn, stack, tile.getItemHandler().m_8020_(0));
            tile.getItemHandler().m_7407_(0, 1);
            Utils.updateTileEntityPacket(tile);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int id, int param) {
        super.m_8133_(state, world, pos, id, param);
        BlockEntity tile = world.m_7702_(pos);
        // Passes the event id and param to the block entity, returning false when there is none.
        return tile != null && tile.m_7531_(id, param);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Builds the tile directly with its position and state, without a registry lookup.
        return new InjectorCoreTile(pPos,pState);
    }
}
