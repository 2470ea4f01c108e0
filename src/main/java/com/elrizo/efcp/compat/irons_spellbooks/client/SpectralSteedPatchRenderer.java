/*
 * Renders the steed patch with a shared horse mesh; choosing that mesh is all it adds, and all
 * drawing comes from the patched living-entity renderer it extends.
 */
package com.elrizo.efcp.compat.irons_spellbooks.client;

import com.elrizo.efcp.compat.irons_spellbooks.SpectralSteedPatch;

import net.kenji.epic_fight_mobs_plus.client.MobsPlusMeshes;
import net.kenji.epic_fight_mobs_plus.client.meshes.MobsPlusMesh;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.AbstractHorse;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;

public class SpectralSteedPatchRenderer extends PatchedLivingEntityRenderer<AbstractHorse, SpectralSteedPatch, EntityModel<AbstractHorse>, LivingEntityRenderer<AbstractHorse, EntityModel<AbstractHorse>>, MobsPlusMesh> {
    public SpectralSteedPatchRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
        super(context, entityType);
    }

    @Override
    public AssetAccessor<MobsPlusMesh> getDefaultMesh() {
        // The unchecked double cast relies on the horse mesh accessor really holding a
        // MobsPlusMesh.
        return (AssetAccessor<MobsPlusMesh>) (AssetAccessor<?>) MobsPlusMeshes.HORSE;
    }
}
