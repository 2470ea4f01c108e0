// Stand-in for Epic Fight's patched entity renderer.
package yesman.epicfight.client.renderer.patched.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;

public abstract class PatchedEntityRenderer<E, T, R, AM> {
    public void render(E entity, T entitypatch, R renderer, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {}
    protected void mulPoseStack(PoseStack poseStack, Armature armature, E entity, T entitypatch, float partialTicks) {}
    protected void setArmaturePose(T entitypatch, Armature armature, float partialTicks) {}
    public abstract AssetAccessor<AM> getDefaultMesh();
}
