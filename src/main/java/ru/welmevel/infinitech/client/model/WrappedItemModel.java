/*
 * Base for item models that draw another baked model plus layers of their own. renderWrapped
 * resolves the wrapped model's overrides for the stack, using the world and entity fields that
 * subclasses set. It then collects the quads with no face and those for each Direction, and draws
 * them through the item renderer. bakeItem and quad turn sprites into flat, two-sided item quads
 * that subclasses can draw as extra layers. Each sprite's quads carry its list index as tint
 * index.
 */
package ru.welmevel.infinitech.client.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * A model drawn around another one. The wrapped model is drawn as it is; subclasses add their own
 * layers, for which bakeItem builds flat item quads from sprites.
 */
public abstract class WrappedItemModel implements BakedModel {
    protected final BakedModel wrapped;
    /**
     * Stored for subclasses; nothing in this class reads it.
     */
    protected ModelState parentState;
    /**
     * world and entity are handed to override resolution in renderWrapped, so subclasses set them
     * before calling it.
     */
    protected ClientLevel world;
    protected LivingEntity entity;

    public WrappedItemModel(BakedModel wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Subclasses that draw cosmic layers override this.
     */
    public boolean isCosmic() {
        return false;
    }

    /**
     * Draws every quad of the wrapped model, as resolved for this stack.
     */
    protected void renderWrapped(ItemStack stack, PoseStack poseStack, MultiBufferSource source, int light, int overlay, boolean fabulous) {
        // Overrides are resolved first, so stack-dependent variants are drawn rather than the base
        // model; the seed passed is 0.
        BakedModel model = wrapped.m_7343_().m_173464_(wrapped, stack, world, entity, 0);
        // Override resolution may yield no model; in that case nothing is drawn at all.
        if (model == null) return;
        RandomSource random = RandomSource.m_216327_();
        // Copied into a new list so the addAll calls below never change the model's own quad list.
        List<BakedQuad> quads = new ArrayList<>(model.m_213637_(null, null, random));
        for (Direction direction : Direction.values()) {
            quads.addAll(model.m_213637_(null, direction, random));
        }
        // The fabulous flag picks which of the two render types the quads are written to.
        VertexConsumer cons = source.m_6299_(fabulous ? RenderType.m_110466_() : RenderType.m_110463_());
        Minecraft.m_91087_().m_91291_().m_115162_(poseStack, cons, quads, stack, light, overlay);
    }

    /**
     * A front and a back quad per sprite, covering the item's square, with the sprite's index as
     * tint index.
     */
    protected List<BakedQuad> bakeItem(List<TextureAtlasSprite> sprites) {
        List<BakedQuad> quads = new ArrayList<>();
        for (int i = 0; i < sprites.size(); i++) {
            // Faces sit at z 0.53125 and 0.46875, one pixel (1/16) apart and centred on 0.5, so
            // the back face never overlaps the front.
            quads.add(quad(sprites.get(i), i, Direction.SOUTH, 8.5f / 16f));
            quads.add(quad(sprites.get(i), i, Direction.NORTH, 7.5f / 16f));
        }
        return quads;
    }

    private static BakedQuad quad(TextureAtlasSprite sprite, int tint, Direction face, float z) {
        // Corners counter-clockwise as seen from the face's side.
        float[][] corners = face == Direction.SOUTH
                ? new float[][]{{0, 1}, {0, 0}, {1, 0}, {1, 1}}
                : new float[][]{{1, 1}, {1, 0}, {0, 0}, {0, 1}};
        // 8 ints per vertex times 4 vertices; slots 6 and 7 of each vertex stay 0.
        int[] vertices = new int[32];
        for (int v = 0; v < 4; v++) {
            float x = corners[v][0];
            float y = corners[v][1];
            // In each vertex, slots 0 to 2 hold the position as float bits, slot 3 holds the
            // colour, and slots 4 and 5 hold the texture coordinates.
            int i = v * 8;
            vertices[i] = Float.floatToRawIntBits(x);
            vertices[i + 1] = Float.floatToRawIntBits(y);
            vertices[i + 2] = Float.floatToRawIntBits(z);
            // -1 has every bit set, so each colour channel is at its maximum and the quad is
            // untinted white before tinting.
            vertices[i + 3] = -1;
            // Interpolates between the two bounds read from the sprite: x 0 gives the first bound
            // and x 1 gives the second.
            vertices[i + 4] = Float.floatToRawIntBits(sprite.m_118409_() + (sprite.m_118410_() - sprite.m_118409_()) * x);
            // Uses 1 - y because model y grows upward: the corner with y 1 gets the first bound,
            // so the sprite is not drawn upside down.
            vertices[i + 5] = Float.floatToRawIntBits(sprite.m_118411_() + (sprite.m_118412_() - sprite.m_118411_()) * (1 - y));
        }
        // The tint index is the sprite's position in bakeItem's list; true is the shade flag.
        return new BakedQuad(vertices, tint, face, sprite, true);
    }
}
