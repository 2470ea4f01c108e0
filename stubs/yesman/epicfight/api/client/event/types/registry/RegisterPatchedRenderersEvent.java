// Stand-in for Epic Fight's patched renderer registry event.
package yesman.epicfight.api.client.event.types.registry;

import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import yesman.epicfight.client.renderer.patched.entity.PatchedEntityRenderer;

public class RegisterPatchedRenderersEvent {
    public static class AddEntity {
        private final Map<EntityType<?>, Function<EntityType<?>, PatchedEntityRenderer>> factories;
        private final EntityRendererProvider.Context context;
        public AddEntity(Map<EntityType<?>, Function<EntityType<?>, PatchedEntityRenderer>> factories, EntityRendererProvider.Context context) { this.factories = factories; this.context = context; }
        public void addPatchedEntityRenderer(EntityType<?> entityType, Function<EntityType<?>, PatchedEntityRenderer> factory) { factories.put(entityType, factory); }
        public EntityRendererProvider.Context getContext() { return context; }
    }
}
