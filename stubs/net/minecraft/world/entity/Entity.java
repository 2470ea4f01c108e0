// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.entity.player.Player;

public class Entity {
    private final EntityType<?> type;
    public boolean invisible, glowing, onGround;
    public final List<Entity> passengers = new ArrayList<>();
    public Entity(EntityType<?> type) { this.type = type; }
    public EntityType<?> getType() { return type; }
    public boolean isInvisible() { return invisible; }
    /**
     * Skips Minecraft's check that lets teammates see friendly invisible entities.
     */
    public boolean isInvisibleTo(Player player) { return !player.spectator && isInvisible(); }
    public boolean onGround() { return onGround; }
    public List<Entity> getPassengers() { return passengers; }
}
