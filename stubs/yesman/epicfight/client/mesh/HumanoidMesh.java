// Stand-in for Epic Fight's humanoid mesh.
package yesman.epicfight.client.mesh;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.*;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

public class HumanoidMesh {
    public void initialize() {}
    public void draw(PoseStack poseStack, MultiBufferSource buffer, RenderType renderType, int packedLight, float r, float g, float b, float a, int overlay, Armature armature, OpenMatrix4f[] poses) {
        // Records a text line instead of drawing; armature, poses and all colour but alpha are
        // ignored.
        buffer.drawn.add(renderType.name() + " " + renderType.texture() + " alpha=" + a + " overlay=" + overlay);
    }
}
