// Stand-in for Epic Fight's capabilities: attaches the registered patch when an entity joins a level.
package yesman.epicfight.world.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public final class EpicFightCapabilities {
    public static final Map<EntityType<?>, Function<Entity, EntityPatch<?>>> ENTITY_PATCH_PROVIDERS = new HashMap<>(Map.of(EntityType.PLAYER, entity -> new PlayerPatch<>((Player) entity)));
    private static final Map<Entity, EntityPatch<?>> PATCHES = new WeakHashMap<>();
    public static void attach(Entity entity) {
        Function<Entity, EntityPatch<?>> provider = ENTITY_PATCH_PROVIDERS.get(entity.getType());
        if (provider != null) PATCHES.put(entity, provider.apply(entity));
    }
    public static <T> T getEntityPatch(Entity entity, Class<T> type) {
        EntityPatch<?> patch = PATCHES.get(entity);
        return type.isInstance(patch) ? type.cast(patch) : null;
    }
    public static PlayerPatch<?> getPlayerPatch(Player player) { return getEntityPatch(player, PlayerPatch.class); }
}
