// Stand-in for Minecraft 1.20.1's ModelPart: baked cubes and named children; rendering emits each cube's quads.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Quaternionf;

public class ModelPart {
    /** Corner indices (bit 0 = max x, bit 1 = max y, bit 2 = max z) of the six faces: down, up, north, south, west, east. */
    private static final int[][] FACES = {{0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}, {0, 4, 6, 2}, {1, 3, 7, 5}};
    private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    /** A box in pixels, with its texture offset as a fraction of the texture size. */
    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, float u, float v) {
    }

    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose pose;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.pose = pose;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /**
     * This stub has no visibility flag to skip a part, unlike Minecraft's ModelPart.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_85837_(pose.x() / 16.0F, pose.y() / 16.0F, pose.z() / 16.0F);
        if (pose.xRot() != 0.0F || pose.yRot() != 0.0F || pose.zRot() != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(pose.zRot(), pose.yRot(), pose.xRot()));
        }
        PoseStack.Pose last = poseStack.m_85850_();
        for (Cube cube : cubes) {
            for (int face = 0; face < 6; face++) {
                for (int corner : FACES[face]) {
                    // Every corner of a cube gets the cube's single texture offset as its uv,
                    // while Minecraft maps each face onto its own region of the texture.
                    buffer.m_252986_(last.m_252922_(), ((corner & 1) == 0 ? cube.minX : cube.maxX) / 16.0F,
                                    ((corner & 2) == 0 ? cube.minY : cube.maxY) / 16.0F, ((corner & 4) == 0 ? cube.minZ : cube.maxZ) / 16.0F)
                            .m_85950_(red, green, blue, alpha).m_7421_(cube.u, cube.v).m_86008_(packedOverlay).m_85969_(packedLight)
                            .m_252939_(last.m_252943_(), NORMALS[face][0], NORMALS[face][1], NORMALS[face][2]).m_5752_();
                }
            }
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }
}
