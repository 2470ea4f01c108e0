// Stand-in for Minecraft's PathfinderMob.
package net.minecraft.world.entity;

public class PathfinderMob extends LivingEntity {
    public PathfinderMob(EntityType<?> type) { super(type); }
}
