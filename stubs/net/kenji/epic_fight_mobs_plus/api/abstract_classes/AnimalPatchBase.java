// Stand-in for Epic Fight Mobs Plus's animal patch base.
package net.kenji.epic_fight_mobs_plus.api.abstract_classes;

import net.kenji.epic_fight_mobs_plus.api.animation_types.IdleActionAnimation;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public abstract class AnimalPatchBase<T extends PathfinderMob> extends LivingEntityPatch<T> {
    protected LivingMotion currentOptionalLivingMotion;
    protected AnimationManager.AnimationAccessor<? extends IdleActionAnimation> quedIdleAction;
    public AnimalPatchBase(T original) { super(original); }
    public float getCurrentForwardSpeed() { return getOriginal().zza; }
    public boolean isFoodAcceptable(Player player, ItemStack itemStack) { return itemStack.isFood(); }
    public boolean computeShouldRun() { return false; }
}
