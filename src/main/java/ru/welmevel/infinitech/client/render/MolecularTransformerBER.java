/*
 * Draws the molecular transformer's model and, while its progress is above zero, two animated
 * plasma squares over it. The model is drawn inside its own push and pop of the pose stack, so the
 * cores start again from the block's origin. The cores are a larger cyan square and a smaller
 * white one at a different depth, both cut from one sprite sheet that moves a frame per tick.
 */
package ru.welmevel.infinitech.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.awt.Color;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import pro.komaru.tridot.client.ClientTick;

import ru.welmevel.infinitech.InfiniTech;
import ru.welmevel.infinitech.InfiniTechClient;
import ru.welmevel.infinitech.client.model.MolecularTransformerModel;
import ru.welmevel.infinitech.registries.block.tile.MolecularTransformerTile;

public class MolecularTransformerBER implements BlockEntityRenderer<MolecularTransformerTile> {
    private static final ResourceLocation TEXTURE = InfiniTech.rl("textures/block/molecular_transformer.png");
    private static final ResourceLocation PLASMA_TEX = InfiniTech.rl("textures/particle/plazma.png");
    private final MolecularTransformerModel model;
    private final BlockEntityRendererProvider.Context context;

    public MolecularTransformerBER(BlockEntityRendererProvider.Context context) {
        this.context = context;
        this.model = new MolecularTransformerModel(context.m_173582_(InfiniTechClient.MOLECULAR_TRANSFORMER));
    }

    @Override
    public void m_6922_(MolecularTransformerTile blockEntity, float partialTick, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight, int packedOverlay) {

        poseStack.m_85836_();
        poseStack.m_85837_(0.5, 1.5, 0.5);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180f));

        VertexConsumer vertexConsumer = bufferSource.m_6299_(model.m_103119_(TEXTURE));
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1f, 1f, 1f, 1f);
        poseStack.m_85849_();

        if (blockEntity.getProgress() > 0) {
            // Cyan is scaled 0.75 at z -0.1 and white 0.45 at z 0, so the squares are 1.5 and 0.9
            // wide and the white one is drawn second, over the cyan.
            renderCore(Color.CYAN, 0.75f, -0.1f, poseStack, bufferSource);
            renderCore(Color.WHITE, 0.45f, 0f, poseStack, bufferSource);
        }
    }

    private void renderCore(Color color, float size, float zOffset, PoseStack poseStack, MultiBufferSource bufferSource) {
        poseStack.m_85836_();
        poseStack.m_85837_(0.5, 0.5, 0.5);
        poseStack.m_252781_(context.m_234446_().m_253208_());
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
        // Vertices run from -1 to 1, so the square's side is twice size, e.g. 1.5 for size 0.75;
        // zOffset is scaled too, giving -0.075 for the cyan core.
        poseStack.m_85841_(size, size, size);

        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_234338_(PLASMA_TEX));
        PoseStack.Pose pose = poseStack.m_85850_();

        long time = ClientTick.ticksInGame;
        // phase cycles 0 to 15, picking one frame of a 4 by 4 sheet: column phase % 4, row phase /
        // 4. At tick 37, phase 5 gives U 0.25 to 0.5 and V 0.25 to 0.5.
        int phase = (int)(time % 16);
        float minU = (phase % 4) * 0.25f;
        float maxU = minU + 0.25f;
        float minV = (phase / 4) * 0.25f;
        float maxV = minV + 0.25f;

        // Every vertex uses this constant instead of packedLight, so the cores' brightness does
        // not depend on the light passed in.
        int fullBright = 0xF000F0;

        // Corners go (-1,-1), (-1,1), (1,1), (1,-1) in one winding; U is mirrored, with maxU on
        // the x = -1 edge, and minV sits on the y = 1 edge.
        builder.m_252986_(pose.m_252922_(), -1f, -1f, zOffset)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                .m_7421_(maxU, maxV).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(fullBright).m_252939_(pose.m_252943_(), 0, 1, 0).m_5752_();

        builder.m_252986_(pose.m_252922_(), -1f, 1f, zOffset)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                .m_7421_(maxU, minV).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(fullBright).m_252939_(pose.m_252943_(), 0, 1, 0).m_5752_();

        builder.m_252986_(pose.m_252922_(), 1f, 1f, zOffset)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                .m_7421_(minU, minV).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(fullBright).m_252939_(pose.m_252943_(), 0, 1, 0).m_5752_();

        builder.m_252986_(pose.m_252922_(), 1f, -1f, zOffset)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                .m_7421_(minU, maxV).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(fullBright).m_252939_(pose.m_252943_(), 0, 1, 0).m_5752_();

        poseStack.m_85849_();
    }
}
