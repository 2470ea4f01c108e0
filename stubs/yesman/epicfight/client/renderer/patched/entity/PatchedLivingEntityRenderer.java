// Stand-in for Epic Fight's patched living entity renderer.
package yesman.epicfight.client.renderer.patched.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

public abstract class PatchedLivingEntityRenderer<E, T, M, R, AM> extends PatchedEntityRenderer<E, T, R, AM> {
    public PatchedLivingEntityRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {}
}
