/*
 * Marks a model whose item is drawn by renderItem code rather than from quads. It gives the
 * PerspectiveModel methods matching defaults: no quads, the missing sprite for m_6160_, and the
 * shared empty override set.
 */
package ru.welmevel.infinitech.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import ru.welmevel.infiniclientlibs.lib.PerspectiveModel;
import ru.welmevel.infiniclientlibs.lib.TextureUtils;

public interface IItemRenderer extends PerspectiveModel {

    /**
     * Implementers draw everything here, since the default quad list is empty.
     */
    void renderItem(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack, MultiBufferSource source, int light, int overlay);

    @Override
    @NotNull
    default List<BakedQuad> m_213637_(BlockState state,
                                      Direction side,
                                      @NotNull RandomSource rand) {
        // Returns an empty list for every state and side. The list is immutable, so any attempt to
        // add to it throws.
        return Collections.emptyList();
    }

    default boolean m_7521_() {
        return true;
    }

    @Override
    default @NotNull TextureAtlasSprite m_6160_() {
        return TextureUtils.getMissingSprite();
    }

    @Override
    default @NotNull ItemOverrides m_7343_() {
        // Implementers that keep this default all share the single f_111734_ instance.
        return ItemOverrides.f_111734_;
    }

}
