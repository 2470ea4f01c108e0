// Stand-in for Epic Fight's entity patch registry event.
package yesman.epicfight.api.event.types.registry;

import java.util.Map;
import java.util.function.Function;
import net.minecraft.world.entity.*;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;

public class EntityPatchRegistryEvent {
    private final Map<EntityType<?>, Function<Entity, EntityPatch<?>>> providers;
    public EntityPatchRegistryEvent(Map<EntityType<?>, Function<Entity, EntityPatch<?>>> providers) { this.providers = providers; }
    public void registerEntityPatch(EntityType<?> entityType, Function<Entity, EntityPatch<?>> provider) { providers.put(entityType, provider); }
}
