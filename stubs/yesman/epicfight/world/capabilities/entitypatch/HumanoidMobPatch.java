// Stand-in for Epic Fight's stock humanoid mob patch.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.PathfinderMob;

public class HumanoidMobPatch<T extends PathfinderMob> extends LivingEntityPatch<T> {
    public HumanoidMobPatch(T original) { super(original); }
}
