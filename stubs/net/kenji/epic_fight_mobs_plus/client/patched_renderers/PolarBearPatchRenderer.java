// Stand-in for Epic Fight Mobs Plus's polar bear renderer.
package net.kenji.epic_fight_mobs_plus.client.patched_renderers;

import net.kenji.epic_fight_mobs_plus.client.MobsPlusMeshes;
import net.kenji.epic_fight_mobs_plus.client.meshes.MobsPlusMesh;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;

public class PolarBearPatchRenderer<E, T, M, R> extends PatchedLivingEntityRenderer<E, T, M, R, MobsPlusMesh> {
    public PolarBearPatchRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) { super(context, entityType); }
    @Override public AssetAccessor<MobsPlusMesh> getDefaultMesh() { return MobsPlusMeshes.POLAR_BEAR; }
}
