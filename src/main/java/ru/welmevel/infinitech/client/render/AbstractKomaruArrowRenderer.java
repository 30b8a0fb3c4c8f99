/*
 * Client-only arrow renderer for tridot arrows that takes each arrow's texture from the arrow
 * itself rather than from a fixed resource.
 */
package ru.welmevel.infinitech.client.render;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pro.komaru.tridot.api.interfaces.TexturedArrow;
import pro.komaru.tridot.common.registry.entity.projectiles.AbstractTridotArrow;

@OnlyIn(Dist.CLIENT)
public class AbstractKomaruArrowRenderer<T extends AbstractTridotArrow> extends ArrowRenderer<T> {
    public AbstractKomaruArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(T arrow) {
        // The type bound only guarantees AbstractTridotArrow, so the texture comes from
        // TexturedArrow when the arrow implements it and is null otherwise.
        if (arrow instanceof TexturedArrow texturedArrow) {
            return texturedArrow.getTexture();
        }
        return null;
    }
}
