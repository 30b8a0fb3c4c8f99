/*
 * Holds the cosmic shader, handles to its named uniforms, and a render type that draws with it.
 * init must be called from a RegisterShadersEvent listener. Its callback fills cosmicShader and
 * every uniform field once the shader is built, so these stay null until that point.
 * COSMIC_RENDER_TYPE can be created at class load because its shader state reads cosmicShader
 * through a supplier when drawing starts. Callers set the uniforms and COSMIC_UVS before drawing
 * with the render type.
 */
package ru.welmevel.infinitech.client;

import java.io.IOException;

import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraftforge.client.event.RegisterShadersEvent;

import ru.welmevel.infinitech.InfiniTech;

/**
 * The cosmic shader and the uniforms CosmicBakedModel sets before drawing its masks.
 */
public class InfinitechShaders {
    /**
     * Four floats (u0, v0, u1, v1) for each of the ten cosmic_N sprites.
     */
    public static final float[] COSMIC_UVS = new float[40];
    public static boolean inventoryRender = false;
    /**
     * Milliseconds from the system clock, taken when this class is first loaded.
     */
    public static long renderTime = System.currentTimeMillis();

    /**
     * Null until the init callback runs; it is replaced each time the event fires and the callback
     * runs again.
     */
    public static ShaderInstance cosmicShader;
    public static Uniform cosmicTime;
    public static Uniform cosmicYaw;
    public static Uniform cosmicPitch;
    public static Uniform cosmicExternalScale;
    public static Uniform cosmicOpacity;
    public static Uniform cosmicUVs;

    /**
     * The shader state takes a supplier rather than a value, so the render type always uses the
     * latest loaded instance; the buffer size is 2097152 bytes, that is 2 * 1024 * 1024.
     */
    public static final RenderType COSMIC_RENDER_TYPE = RenderType.m_173215_(
            "infinitech:cosmic",
            DefaultVertexFormat.f_85812_,
            VertexFormat.Mode.QUADS,
            2097152,
            true,
            false,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(new RenderStateShard.ShaderStateShard(() -> cosmicShader))
                    .m_173290_(new RenderStateShard.TextureStateShard(TextureAtlas.f_118259_, false, false))
                    .m_110685_(RenderStateShard.f_110135_)
                    .m_110691_(true));

    /**
     * The ShaderInstance constructor reads the shader files from the event's resource provider and
     * can throw IOException.
     */
    public static void init(RegisterShadersEvent event) {
        try {
            // The vertex format passed here matches the one COSMIC_RENDER_TYPE declares, so
            // vertices written for the render type suit the shader.
            event.registerShader(new ShaderInstance(event.getResourceProvider(), InfiniTech.rl("cosmic"), DefaultVertexFormat.f_85812_), shader -> {
                // All uniform handles are taken from the same instance they belong to, so they
                // never mix with those of an older shader.
                cosmicShader = shader;
                cosmicTime = shader.m_173348_("time");
                cosmicYaw = shader.m_173348_("yaw");
                cosmicPitch = shader.m_173348_("pitch");
                cosmicExternalScale = shader.m_173348_("externalScale");
                cosmicOpacity = shader.m_173348_("opacity");
                cosmicUVs = shader.m_173348_("cosmicuvs");
            });
        } catch (IOException e) {
            // Rethrown unchecked, because a shader that cannot be read leaves the render type
            // unusable.
            throw new RuntimeException("Could not load the cosmic shader", e);
        }
    }
}
