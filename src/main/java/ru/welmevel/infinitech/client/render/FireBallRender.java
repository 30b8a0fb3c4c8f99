package ru.welmevel.infinitech.client.render;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.welmevel.infinitech.registries.entity.FireBallEntity;

/**
 * The fireball has no model: what is seen of it is the particle trail it spawns itself.
 */
@OnlyIn(Dist.CLIENT)
public class FireBallRender extends EntityRenderer<FireBallEntity> {
    public FireBallRender(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(FireBallEntity entity) {
        return TextureAtlas.f_118259_;
    }
}
