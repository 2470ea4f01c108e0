/*
 * Registers patched renderers for the spectral steed and the summoned polar bear. The steed uses
 * this project's horse renderer, and the bear reuses an existing polar bear renderer. Both ids are
 * looked up when the registry hook fires, and an id that is not registered is skipped.
 */
package com.elrizo.efcp.compat.irons_spellbooks.client;

import net.kenji.epic_fight_mobs_plus.client.patched_renderers.PolarBearPatchRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import yesman.epicfight.api.client.event.EpicFightClientEventHooks;
import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;

public final class IronsSpellbooksMobsPlusClientCompat {
    private static final ResourceLocation SPECTRAL_STEED =
            ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "spectral_steed");
    private static final ResourceLocation SUMMONED_POLAR_BEAR =
            ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "summoned_polar_bear");

    private IronsSpellbooksMobsPlusClientCompat() {
    }

    public static void register() {
        EpicFightClientEventHooks.Registry.ADD_PATCHED_ENTITY.registerEvent(
                IronsSpellbooksMobsPlusClientCompat::registerRenderers,
                "efcp:irons_spellbooks_mobs_plus_renderers"
        );
    }

    private static void registerRenderers(RegisterPatchedRenderersEvent.AddEntity event) {
        EntityType<?> spectralSteed = BuiltInRegistries.ENTITY_TYPE.getOptional(SPECTRAL_STEED).orElse(null);

        if (spectralSteed != null) {
            // The lambda captures the event, so getContext is called each time the factory runs,
            // not when it is registered.
            event.addPatchedEntityRenderer(spectralSteed, entityType -> new SpectralSteedPatchRenderer(event.getContext(), entityType));
        }

        EntityType<?> summonedPolarBear = BuiltInRegistries.ENTITY_TYPE.getOptional(SUMMONED_POLAR_BEAR).orElse(null);

        if (summonedPolarBear != null) {
            event.addPatchedEntityRenderer(summonedPolarBear, entityType -> new PolarBearPatchRenderer(event.getContext(), entityType));
        }
    }
}
