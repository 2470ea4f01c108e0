// Stand-in for Epic Fight's common hooks.
package yesman.epicfight.api.event;

import yesman.epicfight.api.event.types.registry.EntityPatchRegistryEvent;

public final class EpicFightEventHooks {
    public static final class Registry {
        public static final EventHook<EntityPatchRegistryEvent> ENTITY_PATCH = new EventHook<>();
    }
}
