// Stand-in for Minecraft's AbstractHorse.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class AbstractHorse extends PathfinderMob {
    private LivingEntity owner;
    public AbstractHorse(EntityType<?> type) { super(type); }
    /**
     * Only records the owner; isTamed follows from it, unlike Minecraft's separate tamed flag.
     */
    public void tameWithName(Player player) { this.owner = player; }
    public boolean isTamed() { return owner != null; }
    public LivingEntity getOwner() { return owner; }
}
