// Stand-in for Epic Fight's cancellable event posted before a patched model is drawn.
package yesman.epicfight.api.client.event.types.render;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import yesman.epicfight.client.renderer.patched.entity.PatchedEntityRenderer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class PrepareModelEvent {
    private boolean canceled;
    /**
     * All arguments are dropped; Epic Fight's event exposes them through getters.
     */
    public PrepareModelEvent(PatchedEntityRenderer<?, ?, ?, ?> renderer, Object mesh, LivingEntityPatch<?> entitypatch, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {}
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    public boolean isCanceled() { return canceled; }
}
