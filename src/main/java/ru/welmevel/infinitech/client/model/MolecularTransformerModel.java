/*
 * Defines the molecular transformer's two-plate frame as a model layer and draws it.
 * createBodyLayer builds the mesh once, for the layer registry. The constructor gets the part tree
 * baked from that layer, and the render method draws the whole tree with the caller's light,
 * overlay and colour. Its parts are named "base" and "top".
 */
package ru.welmevel.infinitech.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;

/**
 * The molecular transformer's frame: a base plate and a top plate, in entity model space (y 24 is
 * the bottom of the block).
 */
public class MolecularTransformerModel extends Model {
    private final ModelPart root;

    public MolecularTransformerModel(ModelPart root) {
        // The render type factory given to Model; this class's own render method does not use it.
        super(RenderType::m_110458_);
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.m_171576_();
        // Spans x and z from -8 to 8 and y from 20 to 24, so it is the bottom 4 pixels of the
        // block; its texture starts at (0, 0) and uses 16 + 4 = 20 rows.
        parts.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8f, 20f, -8f, 16f, 4f, 16f), PartPose.f_171404_);
        // Its texture starts at v 20, just below the base's 20 rows; y from 8 to 10 puts this
        // plate 14 to 16 pixels above the bottom.
        parts.m_171599_("top", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171481_(-8f, 8f, -8f, 16f, 2f, 16f), PartPose.f_171404_);
        // 64 by 64 fits both unwraps: each is 2 * (16 + 16) = 64 wide, and together they take 20 +
        // (16 + 2) = 38 rows.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
