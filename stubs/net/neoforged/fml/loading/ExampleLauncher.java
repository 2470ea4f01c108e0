// Stand-in for NeoForge's and Epic Fight's start of the mod.
package net.neoforged.fml.loading;

import com.elrizo.efcp.EpicFightCompatibilityPatches1211;
import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;
import java.util.*;
import java.util.function.Function;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.neoforged.api.distmarker.Dist;
import yesman.epicfight.api.client.event.EpicFightClientEventHooks;
import yesman.epicfight.api.client.event.types.registry.RegisterPatchedRenderersEvent;
import yesman.epicfight.api.event.EpicFightEventHooks;
import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;
import yesman.epicfight.client.renderer.patched.entity.PatchedEntityRenderer;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public final class ExampleLauncher {
    public static final List<String> IRONS_SPELLBOOKS_TYPES = List.of("priest", "cryomancer", "pyromancer", "archevoker", "necromancer", "apothecarist", "cultist", "spectral_steed", "summoned_polar_bear");
    public static final Map<EntityType<?>, Function<EntityType<?>, PatchedEntityRenderer>> RENDERERS = new HashMap<>();

    /** Arguments name the types to leave out of the registry. */
    public static void main(String[] args) {
        start(Dist.CLIENT, List.of(args));
        for (String name : IRONS_SPELLBOOKS_TYPES) {
            EntityType<?> type = type(name);
            System.out.println(id(name) + (type == null ? ": not registered, skipped" : ": patch " + EpicFightCapabilities.getEntityPatch(spawn(name), Object.class).getClass().getSimpleName()
                    + ", renderer " + RENDERERS.get(type).apply(type).getClass().getSimpleName()));
        }
    }

    public static void start(Dist dist, List<String> leaveOut) {
        for (String name : IRONS_SPELLBOOKS_TYPES) {
            // Registers straight into the built-in registry at start, whereas Minecraft freezes
            // built-in registries after bootstrap and NeoForge mods add entity types during its
            // registration event.
            if (!leaveOut.contains(name) && type(name) == null) Registry.register(BuiltInRegistries.ENTITY_TYPE, id(name), new EntityType<Entity>(name.equals("spectral_steed") ? AbstractHorse::new : name.equals("summoned_polar_bear") ? PathfinderMob::new : AbstractSpellCastingMob::new));
        }
        new EpicFightCompatibilityPatches1211(dist);
        EpicFightEventHooks.Registry.ENTITY_PATCH.post(new EntityPatchRegistryEvent(EpicFightCapabilities.ENTITY_PATCH_PROVIDERS));
        EpicFightClientEventHooks.Registry.ADD_PATCHED_ENTITY.post(new RegisterPatchedRenderersEvent.AddEntity(RENDERERS, new EntityRendererProvider.Context()));
    }

    /** Creates an entity of a registered type with its Epic Fight patch attached. */
    public static Entity spawn(String name) {
        Entity entity = type(name).create();
        EpicFightCapabilities.attach(entity);
        return entity;
    }

    public static EntityType<?> type(String name) { return BuiltInRegistries.ENTITY_TYPE.getOptional(id(name)).orElse(null); }

    private static ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath("irons_spellbooks", name); }
}
