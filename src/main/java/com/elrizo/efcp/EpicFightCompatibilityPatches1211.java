/*
 * Hooks Iron's Spellbooks mobs into Epic Fight. A listener on Epic Fight's entity-patch registry
 * event maps each spellbooks entity id to a patch factory, and on the client two compat classes
 * register the matching patched renderers. The constructor runs on both sides, so patches exist on
 * a dedicated server while renderers are added only where the game has a client. Every id goes
 * through registerEntityPatch, which resolves it in the irons_spellbooks namespace and drops it
 * when that type is not registered.
 */
package com.elrizo.efcp;

import com.elrizo.efcp.compat.irons_spellbooks.IronSpellbooksCultistPatch;
import com.elrizo.efcp.compat.irons_spellbooks.SpectralSteedPatch;
import com.elrizo.efcp.compat.irons_spellbooks.client.IronsSpellbooksEntityClientCompat;
import com.elrizo.efcp.compat.irons_spellbooks.client.IronsSpellbooksMobsPlusClientCompat;

import java.util.List;
import java.util.function.Function;

import net.kenji.epic_fight_mobs_plus.world.entitypatch.PolarBearPatch;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import yesman.epicfight.api.event.EpicFightEventHooks;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.HumanoidMobPatch;

/**
 * The mod class NeoForge creates. Registers an Epic Fight patch for every Iron's Spellbooks type
 * that efcp renders, and the patched renderers on the client only.
 */
@Mod("efcp")
public class EpicFightCompatibilityPatches1211 {
    public static final Logger LOGGER = LoggerFactory.getLogger("efcp");

    public EpicFightCompatibilityPatches1211(Dist dist) {
        // The listener runs whenever Epic Fight fires the registry event, on every side; the
        // string is the id it is registered under.
        EpicFightEventHooks.Registry.ENTITY_PATCH.registerEvent(
                EpicFightCompatibilityPatches1211::registerEntityPatches,
                "efcp:irons_spellbooks_entity_patches"
        );

        if (dist.isClient()) {
            IronsSpellbooksEntityClientCompat.register();
            IronsSpellbooksMobsPlusClientCompat.register();
        }
    }

    private static void registerEntityPatches(EntityPatchRegistryEvent event) {
        // Each factory casts to the class its type is expected to create. A type whose entities
        // are not that class fails with ClassCastException when a patch is built, not at
        // registration.
        registerEntityPatch(event, "spectral_steed", entity -> new SpectralSteedPatch((AbstractHorse) entity));
        registerEntityPatch(event, "cultist", entity -> new IronSpellbooksCultistPatch((PathfinderMob) entity));
        registerEntityPatch(event, "summoned_polar_bear", entity -> new PolarBearPatch((PathfinderMob) entity));

        // These six casters get the plain humanoid patch, with no quick-spellcast handling of
        // their own.
        for (String name : List.of("priest", "cryomancer", "pyromancer", "archevoker", "necromancer", "apothecarist")) {
            registerEntityPatch(event, name, entity -> new HumanoidMobPatch<>((PathfinderMob) entity));
        }
    }

    /** A type that is absent is skipped. */
    private static void registerEntityPatch(EntityPatchRegistryEvent event, String name, Function<Entity, EntityPatch<?>> patchFactory) {
        // getOptional gives empty for an unknown id. get on the defaulted entity registry would
        // instead return its default type, and that type would be patched in its place.
        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", name)).orElse(null);

        if (entityType != null) {
            event.registerEntityPatch(entityType, patchFactory);
        }
    }
}
