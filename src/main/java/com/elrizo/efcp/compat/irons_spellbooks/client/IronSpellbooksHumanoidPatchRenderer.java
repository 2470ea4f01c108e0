/*
 * Draws a living entity with a humanoid mesh and a texture that are fixed when the renderer is
 * constructed. Each frame it picks a render type from visibility. A visible entity uses opaque
 * cutout; an entity that is invisible but still visible to the local player is drawn translucent
 * at 0.15 alpha; an entity that is only glowing gets an outline; anything else draws nothing. It
 * then poses the armature and lets PREPARE_MODEL_TO_RENDER listeners cancel the body draw. Held
 * items are drawn either way, and animator debug info appears while hitbox rendering is on.
 */
package com.elrizo.efcp.compat.irons_spellbooks.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.event.EpicFightClientEventHooks;
import yesman.epicfight.api.client.event.types.render.PrepareModelEvent;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.mesh.HumanoidMesh;
import yesman.epicfight.client.renderer.patched.entity.PatchedEntityRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class IronSpellbooksHumanoidPatchRenderer<AM extends HumanoidMesh> extends PatchedEntityRenderer<LivingEntity, LivingEntityPatch<LivingEntity>, EntityRenderer<LivingEntity>, AM> {
    private final AssetAccessor<AM> meshProvider;
    private final ResourceLocation texture;
    /**
     * Created once per renderer and reused for every entity it draws.
     */
    private final PatchedItemInHandLayer<LivingEntity, LivingEntityPatch<LivingEntity>, EntityModel<LivingEntity>> itemInHandLayer;

    public IronSpellbooksHumanoidPatchRenderer(AssetAccessor<AM> meshProvider, ResourceLocation texture) {
        this.itemInHandLayer = new PatchedItemInHandLayer<>();
        this.meshProvider = meshProvider;
        this.texture = texture;
    }

    @Override
    public void render(LivingEntity entityliving, LivingEntityPatch<LivingEntity> entitypatch, EntityRenderer<LivingEntity> renderer, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        // The base render runs first, before the early return below, so it happens even when the
        // body is hidden.
        super.render(entityliving, entitypatch, renderer, buffer, poseStack, packedLight, partialTicks);
        Minecraft mc = Minecraft.getInstance();

        boolean visible = !entityliving.isInvisible();
        // While mc.player is null there is no local viewer, so an invisible entity never becomes
        // translucent.
        boolean translucentToPlayer = !visible && mc.player != null && !entityliving.isInvisibleTo(mc.player);
        boolean glowing = mc.shouldEntityAppearGlowing(entityliving);
        // Example: an entity that is invisible, invisible to the player, and not glowing gets
        // null, and the method returns.
        RenderType renderType = visible ? RenderType.entityCutoutNoCull(this.texture) : (translucentToPlayer ? RenderType.itemEntityTranslucentCull(this.texture) : (glowing ? RenderType.outline(this.texture) : null));

        if (renderType == null) {
            return;
        }

        Armature armature = entitypatch.getArmature();

        // The push happens after the early return, so every push here is matched by the pop at the
        // end and the pose transforms do not leak into later draws.
        poseStack.pushPose();
        this.mulPoseStack(poseStack, armature, entityliving, entitypatch, partialTicks);
        this.setArmaturePose(entitypatch, armature, partialTicks);
        // Read after setArmaturePose, so the matrices reflect this frame's pose; the same array
        // feeds both the mesh and the item layer.
        OpenMatrix4f[] poses = armature.getPoseMatrices();

        AM mesh = this.getDefaultMesh().get();
        // Initialized before the event is posted, so listeners and draw see a ready mesh.
        mesh.initialize();

        PrepareModelEvent prepareModelEvent = new PrepareModelEvent(this, mesh, entitypatch, buffer, poseStack, packedLight, partialTicks);
        if (!EpicFightClientEventHooks.Render.PREPARE_MODEL_TO_RENDER.post(prepareModelEvent).isCanceled()) {
            // Full opacity unless the only reason to draw is translucency toward the local player.
            float alpha = translucentToPlayer ? 0.15F : 1;
            mesh.draw(poseStack, buffer, renderType, packedLight, 1.0F, 1.0F, 1.0F, alpha, this.getOverlayCoord(entityliving), armature, poses);
        }

        // Sits outside the cancel check, so cancelling the event hides only the body mesh and the
        // held items still render; no vanilla model is passed.
        this.itemInHandLayer.renderLayer(entityliving, entitypatch, null, poseStack, buffer, packedLight, poses, 0.0F, 0.0F, 0.0F, partialTicks);

        if (Minecraft.getInstance().getEntityRenderDispatcher().shouldRenderHitBoxes()) {
            entitypatch.getClientAnimator().renderDebuggingInfoForAllLayers(poseStack, buffer, partialTicks);
        }

        poseStack.popPose();
    }

    private int getOverlayCoord(LivingEntity entityLivingBase) {
        // The v coordinate selects the hurt tint only while hurtTime exceeds 5. For example, 6 is
        // tinted and 5 is not; u is always 0.
        return OverlayTexture.pack(0, OverlayTexture.v(entityLivingBase.hurtTime > 5));
    }

    public AssetAccessor<AM> getDefaultMesh() {
        return this.meshProvider;
    }
}
