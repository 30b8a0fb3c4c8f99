// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties f_60439_;

    public BlockBehaviour(BlockBehaviour.Properties properties) {
        this.f_60439_ = properties;
    }

    @Deprecated
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    @Deprecated
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!newState.m_60713_(state.m_60734_())) level.m_46747_(pos);
    }

    @Deprecated
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    @Deprecated
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    @Deprecated
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Deprecated
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
        return false;
    }

    public static class Properties {
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        boolean isAir;

        private Properties() {
        }

        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = new Properties();
            // Copies only the destroy time and the tool rule, whereas Minecraft also copies isAir
            // and the other properties.
            p.destroyTime = block.f_60439_.destroyTime;
            p.requiresCorrectToolForDrops = block.f_60439_.requiresCorrectToolForDrops;
            return p;
        }

        /**
         * Map colour, sound and occlusion settings are accepted but ignored here, unlike
         * Minecraft.
         */
        public Properties m_284180_(MapColor color) {
            return this;
        }

        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            // explosionResistance is dropped here, while Minecraft keeps it as the block's blast
            // resistance.
            this.destroyTime = destroyTime;
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }

        public Properties m_60996_() {
            this.isAir = true;
            return this;
        }
    }
}
