/*
 * Adds patched humanoid renderers for seven entity ids in the irons_spellbooks namespace. register
 * only subscribes registerRenderers to the patched-entity registry hook. When the hook fires, each
 * id is looked up in the entity registry and, if found, bound to a factory that builds
 * IronSpellbooksHumanoidPatchRenderer with an existing humanoid mesh and a texture under the efcp
 * namespace. Ids that are not registered are skipped without error.
 */
package com.elrizo.efcp.compat.irons_spellbooks.client;

import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.event.EpicFightClientEventHooks;
import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.mesh.HumanoidMesh;
import yesman.epicfight.client.renderer.patched.entity.PatchedEntityRenderer;

public final class IronsSpellbooksEntityClientCompat {
    /**
     * Each id must match a registered entity name exactly; a mismatch is not reported, it just
     * leaves that entity without a renderer.
     */
    private static final ResourceLocation PRIEST = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "priest");
    private static final ResourceLocation CRYOMANCER = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "cryomancer");
    private static final ResourceLocation PYROMANCER = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "pyromancer");
    private static final ResourceLocation ARCHEVOKER = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "archevoker");
    private static final ResourceLocation NECROMANCER = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "necromancer");
    private static final ResourceLocation APOTHECARIST = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "apothecarist");
    private static final ResourceLocation CULTIST = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "cultist");

    /**
     * Built once at class initialization through the helper below; for example, "priest" becomes
     * efcp:textures/entity/irons_spellbooks/priest.png.
     */
    private static final ResourceLocation PRIEST_TEXTURE = ironsSpellbooksTexture("priest");
    private static final ResourceLocation CRYOMANCER_TEXTURE = ironsSpellbooksTexture("cryomancer");
    private static final ResourceLocation PYROMANCER_TEXTURE = ironsSpellbooksTexture("pyromancer");
    private static final ResourceLocation ARCHEVOKER_TEXTURE = ironsSpellbooksTexture("archevoker");
    private static final ResourceLocation NECROMANCER_TEXTURE = ironsSpellbooksTexture("necromancer");
    private static final ResourceLocation APOTHECARIST_TEXTURE = ironsSpellbooksTexture("apothecarist");
    private static final ResourceLocation CULTIST_TEXTURE = ironsSpellbooksTexture("cultist");

    /**
     * Holds only static members, so instances are blocked.
     */
    private IronsSpellbooksEntityClientCompat() {
    }

    public static void register() {
        // No renderer is added here; registerRenderers runs only when the hook fires. The string
        // is the listener's id within the hook.
        EpicFightClientEventHooks.Registry.ADD_PATCHED_ENTITY.registerEvent(
                IronsSpellbooksEntityClientCompat::registerRenderers,
                "efcp:irons_spellbooks_entity_renderers"
        );
    }

    private static void registerRenderers(RegisterPatchedRenderersEvent.AddEntity event) {
        // The double cast through a wildcard turns the shared mesh accessor into a HumanoidMesh
        // accessor without a compile-time check, so the mesh behind it must really be a
        // HumanoidMesh. The factory ignores its entityType argument and builds a new renderer on
        // each call.
        registerRenderer(
                event,
                PRIEST,
                entityType -> new IronSpellbooksHumanoidPatchRenderer<>(
                        (AssetAccessor<HumanoidMesh>) (AssetAccessor<?>) Meshes.VILLAGER_ZOMBIE,
                        PRIEST_TEXTURE
                )
        );
        // Cryomancer, pyromancer, archevoker and cultist all share the illager mesh and differ
        // only in texture.
        registerRenderer(
                event,
                CRYOMANCER,
                entityType -> new IronSpellbooksHumanoidPatchRenderer<>(
                        (AssetAccessor<HumanoidMesh>) (AssetAccessor<?>) Meshes.ILLAGER,
                        CRYOMANCER_TEXTURE
                )
        );
        registerRenderer(
                event,
                PYROMANCER,
                entityType -> new IronSpellbooksHumanoidPatchRenderer<>(
                        (AssetAccessor<HumanoidMesh>) (AssetAccessor<?>) Meshes.ILLAGER,
                        PYROMANCER_TEXTURE
                )
        );
        registerRenderer(
                event,
                ARCHEVOKER,
                entityType -> new IronSpellbooksHumanoidPatchRenderer<>(
                        (AssetAccessor<HumanoidMesh>) (AssetAccessor<?>) Meshes.ILLAGER,
                        ARCHEVOKER_TEXTURE
                )
        );
        // Uses the skeleton mesh instead of the illager one.
        registerRenderer(
                event,
                NECROMANCER,
                entityType -> new IronSpellbooksHumanoidPatchRenderer<>(
                        (AssetAccessor<HumanoidMesh>) (AssetAccessor<?>) Meshes.SKELETON,
                        NECROMANCER_TEXTURE
                )
        );
        // Uses the piglin mesh.
        registerRenderer(
                event,
                APOTHECARIST,
                entityType -> new IronSpellbooksHumanoidPatchRenderer<>(
                        (AssetAccessor<HumanoidMesh>) (AssetAccessor<?>) Meshes.PIGLIN,
                        APOTHECARIST_TEXTURE
                )
        );
        registerRenderer(
                event,
                CULTIST,
                entityType -> new IronSpellbooksHumanoidPatchRenderer<>(
                        (AssetAccessor<HumanoidMesh>) (AssetAccessor<?>) Meshes.ILLAGER,
                        CULTIST_TEXTURE
                )
        );
    }

    private static ResourceLocation ironsSpellbooksTexture(String name) {
        return ResourceLocation.fromNamespaceAndPath("efcp", "textures/entity/irons_spellbooks/" + name + ".png");
    }

    /**
     * Takes the raw PatchedEntityRenderer type so that factories producing renderers with
     * different generic arguments all fit one signature.
     */
    private static void registerRenderer(
            RegisterPatchedRenderersEvent.AddEntity event,
            ResourceLocation id,
            Function<EntityType<?>, PatchedEntityRenderer> rendererFactory
    ) {
        // getOptional gives an empty result for an unknown id instead of the registry's default
        // entry, so a missing type maps to null and is skipped.
        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.getOptional(id).orElse(null);

        if (entityType != null) {
            event.addPatchedEntityRenderer(entityType, rendererFactory);
        }
    }
}
