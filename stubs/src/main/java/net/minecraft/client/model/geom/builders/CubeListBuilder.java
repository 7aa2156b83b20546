// Stand-in for Minecraft 1.20.1's CubeListBuilder: collects boxes with their texture offsets.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    record Box(int u, int v, float x, float y, float z, float width, float height, float depth, float grow) {
        ModelPart.Cube bake(int texWidth, int texHeight) {
            // Baking keeps only the grown bounds and the offset as a fraction of the texture size,
            // while Minecraft builds six textured polygons for each box.
            return new ModelPart.Cube(x - grow, y - grow, z - grow, x + width + grow, y + height + grow, z + depth + grow,
                    (float) u / texWidth, (float) v / texHeight);
        }
    }

    final List<Box> boxes = new ArrayList<>();
    private int u;
    private int v;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        boxes.add(new Box(u, v, x, y, z, width, height, depth, deformation.grow()));
        return this;
    }
}
