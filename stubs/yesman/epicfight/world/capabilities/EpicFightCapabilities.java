// Stand-in for Epic Fight's capabilities.
package yesman.epicfight.world.capabilities;

import java.util.*;
import java.util.function.Function;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public final class EpicFightCapabilities {
    /**
     * Starts with the player only, while Epic Fight registers patches for many vanilla mob types.
     */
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
