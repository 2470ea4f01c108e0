// Stand-in for Epic Fight's animator.
package yesman.epicfight.api.animation;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;

public class Animator {
    public void addLivingAnimation(LivingMotion livingMotion, AssetAccessor<? extends StaticAnimation> animation) {}
    /**
     * Draws nothing; it only appends a marker to the buffer's list, unlike Epic Fight's debug
     * rendering.
     */
    public void renderDebuggingInfoForAllLayers(PoseStack poseStack, MultiBufferSource buffer, float partialTicks) { buffer.drawn.add("debugging info"); }
}
