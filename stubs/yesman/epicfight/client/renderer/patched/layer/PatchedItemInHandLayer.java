// Stand-in for Epic Fight's held item layer.
package yesman.epicfight.client.renderer.patched.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

public class PatchedItemInHandLayer<E, T, M> {
    public void renderLayer(E entity, T entitypatch, M model, PoseStack poseStack, MultiBufferSource buffer, int packedLight, OpenMatrix4f[] poses, float bob, float yRot, float xRot, float partialTicks) {
        // Only records a marker instead of rendering the held items as Epic Fight does.
        buffer.drawn.add("held items");
    }
}
