// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.Function;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(type -> new Player());
    public static final EntityType<Entity> PIG = new EntityType<>(Entity::new);
    private final Function<EntityType<T>, T> factory;
    public EntityType(Function<EntityType<T>, T> factory) { this.factory = factory; }
    public T create() { return factory.apply(this); }
}
