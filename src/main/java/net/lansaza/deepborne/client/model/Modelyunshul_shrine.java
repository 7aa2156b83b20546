/*
 * Defines the geometry of a large shrine model as one root part, bb_main, which carries nineteen
 * boxes of its own plus eighteen child parts, cube_r1 to cube_r18, and draws it by rendering that
 * part. createBodyLayer builds the mesh, and the constructor then looks bb_main up by name in the
 * baked root, so that name must match in both places. Most children form mirrored left/right pairs
 * across x = 0. The per-call setup method is empty, so nothing moves between frames.
 */
package net.lansaza.deepborne.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelyunshul_shrine<T extends Entity> extends EntityModel<T> {

	/**
	 * Pairs the resource location deepborne:modelyunshul_shrine with the layer name main, for
	 * outside code that refers to this model's layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("deepborne", "modelyunshul_shrine"), "main");
	/**
	 * Holds the only reference to the built parts; the cube_r children are not kept in fields and
	 * are reached through this part.
	 */
	public final ModelPart bb_main;

	public Modelyunshul_shrine(ModelPart root) {
		// The name looked up here must equal the one passed to m_171599_ in createBodyLayer.
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		// Each call builds a fresh mesh, so every returned LayerDefinition is independent.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Nineteen boxes are chained onto bb_main itself. Each starts with an m_171514_ integer
		// pair, followed by an m_171488_ call with six floats and a CubeDeformation of 0, so no
		// box is grown or shrunk. The part is placed with m_171419_(0, 24, 0). The final box at x
		// -28, width 12, spans -28 to -16 and mirrors the one at x 16 (16 to 28).
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -29.0F, -19.0F, 23.0F, 45.0F, 35.0F, new CubeDeformation(0.0F))
				.m_171514_(238, 64).m_171488_(-14.0F, -40.0F, -14.0F, 24.0F, 11.0F, 19.0F, new CubeDeformation(0.0F))
				.m_171514_(244, 0).m_171488_(7.0F, -3.0F, -23.0F, 16.0F, 19.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(324, 68).m_171488_(9.0F, -11.0F, -21.0F, 12.0F, 8.0F, 12.0F, new CubeDeformation(0.0F))
				.m_171514_(238, 155).m_171488_(-24.0F, -2.0F, 4.0F, 16.0F, 18.0F, 18.0F, new CubeDeformation(0.0F))
				.m_171514_(348, 299).m_171488_(-21.0F, -12.0F, 8.0F, 11.0F, 10.0F, 11.0F, new CubeDeformation(0.0F))
				.m_171514_(174, 300).m_171488_(-6.0F, -71.0F, -6.0F, 11.0F, 32.0F, 11.0F, new CubeDeformation(0.0F))
				.m_171514_(116, 64).m_171488_(-1.0F, -52.0F, 4.0F, 13.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(116, 0).m_171488_(-21.0F, -108.0F, -11.0F, 40.0F, 40.0F, 24.0F, new CubeDeformation(0.0F))
				.m_171514_(306, 155).m_171488_(16.0F, 5.0F, -7.0F, 12.0F, 11.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 164).m_171488_(-9.0F, -44.0F, -10.0F, 23.0F, 15.0F, 23.0F, new CubeDeformation(0.0F))
				.m_171514_(100, 266).m_171488_(-12.0F, -46.0F, 0.0F, 16.0F, 14.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 80).m_171488_(-16.0F, -35.0F, -16.0F, 22.0F, 51.0F, 33.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 208).m_171488_(-19.0F, -112.0F, -5.0F, 41.0F, 29.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(238, 132).m_171488_(-11.0F, -114.0F, -9.0F, 28.0F, 9.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(238, 94).m_171488_(-17.0F, -108.0F, 13.0F, 31.0F, 32.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(114, 208).m_171488_(-7.0F, -111.0F, 4.0F, 24.0F, 45.0F, 13.0F, new CubeDeformation(0.0F))
				.m_171514_(156, 64).m_171488_(-1.0F, -2.0F, -43.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(308, 0).m_171488_(-28.0F, 5.0F, -7.0F, 12.0F, 11.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Each of cube_r1 to cube_r9 has a mirror partner among cube_r10 to cube_r18, with the
		// first and sixth pose values negated and the box x range reflected. For example, cube_r1
		// spans x -11 to -3 and cube_r18 spans 3 to 11, so an edit on one side needs the mirrored
		// edit on its partner.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(296, 258).m_171488_(-11.0F, -32.0F, -7.0F, 8.0F, 48.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, -44.0F, 2.0F, 0.0F, 0.0F, -1.4399F));

		// Mirrored by cube_r17, which has pose x 45 and sixth value -0.3054 against -45 and 0.3054
		// here.
		bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(218, 334).m_171488_(-3.0F, -12.0F, -4.0F, 8.0F, 28.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-45.0F, -33.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

		// Mirrored by cube_r16: x -42.5 becomes 42.5, -1.1781 becomes 1.1781, and the box range
		// -3.5 to 5.5 becomes -5.5 to 3.5.
		bb_main.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(348, 345).m_171488_(-3.5F, -8.0F, -4.5F, 9.0F, 16.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-42.5F, -19.0F, -1.5F, 0.0F, 0.0F, -1.1781F));

		// Same 9 by 9 cross-section and pose pattern as cube_r3 but 32 high instead of 16;
		// mirrored by cube_r15.
		bb_main.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(328, 258).m_171488_(-3.5F, -8.0F, -4.5F, 9.0F, 32.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-34.5F, -11.0F, -0.5F, 0.0F, 0.0F, -0.4363F));

		// Mirrored by cube_r13, which keeps the z offset 4 but reflects the box x range -8 to 2
		// into -2 to 8.
		bb_main.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(322, 94).m_171488_(-8.0F, -32.0F, -11.0F, 10.0F, 32.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -39.0F, 4.0F, 0.0F, 0.0F, -0.2618F));

		// Seven boxes share this one child pose and so move as a unit. cube_r10 holds the
		// reflected set with each x range flipped, for example -24 to 16 here against -16 to 24
		// there.
		bb_main.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(50, 253).m_171488_(-27.0F, -26.0F, -10.0F, 9.0F, 32.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(100, 296).m_171488_(-26.0F, -14.0F, -7.0F, 5.0F, 31.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 301).m_171488_(13.0F, -27.0F, -6.0F, 11.0F, 20.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(242, 258).m_171488_(14.0F, -21.0F, -10.0F, 8.0F, 23.0F, 19.0F, new CubeDeformation(0.0F))
				.m_171514_(290, 238).m_171488_(-6.0F, -31.0F, -2.0F, 21.0F, 7.0F, 13.0F, new CubeDeformation(0.0F))
				.m_171514_(188, 233).m_171488_(-18.0F, -29.0F, -10.0F, 31.0F, 5.0F, 20.0F, new CubeDeformation(0.0F))
				.m_171514_(110, 144).m_171488_(-24.0F, -24.0F, -12.0F, 40.0F, 40.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-34.0F, -77.0F, 0.0F, 0.0F, 0.0F, -0.5236F));

		// Mirrored by cube_r11. cube_r8 and cube_r12 use the same 1.5272 magnitude, negative on
		// the left and positive on the right.
		bb_main.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(174, 343).m_171488_(-9.0F, -16.0F, -9.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, -69.0F, 3.0F, 0.0F, 0.0F, -1.5272F));

		// Mirrored by cube_r12, whose box starts at x 0 where this one starts at -10, both 10
		// wide.
		bb_main.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(80, 343).m_171488_(-10.0F, -16.0F, -9.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-30.0F, -59.0F, 4.0F, 0.0F, 0.0F, -1.5272F));

		// Mirrored by cube_r14. Both use z offset 3, while the cube_r5 and cube_r13 pair uses 4.
		bb_main.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(308, 314).m_171488_(-9.0F, -32.0F, -9.0F, 10.0F, 32.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -39.0F, 3.0F, 0.0F, 0.0F, -0.9163F));

		bb_main.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 253).m_171488_(18.0F, -26.0F, -10.0F, 9.0F, 32.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(290, 191).m_171488_(21.0F, -14.0F, -7.0F, 5.0F, 31.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(218, 300).m_171488_(-24.0F, -27.0F, -6.0F, 11.0F, 20.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(188, 258).m_171488_(-22.0F, -21.0F, -10.0F, 8.0F, 23.0F, 19.0F, new CubeDeformation(0.0F))
				.m_171514_(244, 35).m_171488_(-15.0F, -31.0F, -2.0F, 21.0F, 7.0F, 13.0F, new CubeDeformation(0.0F))
				.m_171514_(188, 208).m_171488_(-13.0F, -29.0F, -10.0F, 31.0F, 5.0F, 20.0F, new CubeDeformation(0.0F))
				.m_171514_(110, 80).m_171488_(-16.0F, -24.0F, -12.0F, 40.0F, 40.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(34.0F, -77.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

		bb_main.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(40, 343).m_171488_(-1.0F, -16.0F, -9.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, -69.0F, 3.0F, 0.0F, 0.0F, 1.5272F));

		bb_main.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 335).m_171488_(0.0F, -16.0F, -9.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(30.0F, -59.0F, 4.0F, 0.0F, 0.0F, 1.5272F));

		bb_main.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(268, 314).m_171488_(-2.0F, -32.0F, -9.0F, 10.0F, 32.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -39.0F, 4.0F, 0.0F, 0.0F, 0.2618F));

		bb_main.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(50, 301).m_171488_(-1.0F, -32.0F, -9.0F, 10.0F, 32.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -39.0F, 3.0F, 0.0F, 0.0F, 0.9163F));

		bb_main.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(324, 27).m_171488_(-5.5F, -8.0F, -4.5F, 9.0F, 32.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(34.5F, -11.0F, -0.5F, 0.0F, 0.0F, 0.4363F));

		bb_main.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(348, 320).m_171488_(-5.5F, -8.0F, -4.5F, 9.0F, 16.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(42.5F, -19.0F, -1.5F, 0.0F, 0.0F, 1.1781F));

		bb_main.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(332, 182).m_171488_(-5.0F, -12.0F, -4.0F, 8.0F, 28.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(45.0F, -33.0F, 0.0F, 0.0F, 0.0F, -0.3054F));

		// Partner of cube_r1 and the last child; every child hangs directly off bb_main, not off
		// another child.
		bb_main.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(142, 296).m_171488_(3.0F, -32.0F, -7.0F, 8.0F, 48.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, -44.0F, 2.0F, 0.0F, 0.0F, 1.4399F));

		// LayerDefinition.m_171565_ receives the mesh with 512 and 512, and every integer pair
		// given to m_171514_ above stays below 512 in both components.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All render arguments go unchanged to bb_main.m_104306_, the only call made here.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
