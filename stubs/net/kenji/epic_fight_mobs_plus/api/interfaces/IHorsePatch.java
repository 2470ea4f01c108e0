// Stand-in for Epic Fight Mobs Plus's horse patch interface.
package net.kenji.epic_fight_mobs_plus.api.interfaces;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.kenji.epic_fight_mobs_plus.api.animation_types.IdleActionAnimation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.LivingMotion;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public interface IHorsePatch {
    LivingMotion getOptionalLivingMotion();
    void setOptionalLivingMotion(int livingMotionId);
    boolean shouldRunWithAnim();
    boolean shouldRun();
    float getWalkSpeed();
    void setShouldRun(boolean shouldRun);
    boolean shouldInterceptAi();
    List<Pair<LivingMotion, AnimationAccessor<? extends IdleActionAnimation>>> getIdleActionAnimations();
    boolean blockIdleActionAnimation();
    void queIdleAction(AnimationAccessor<? extends IdleActionAnimation> animationAccessor);
    int getMinIdleActionInterval();
    int getMaxIdleActionInterval();
    boolean isIdleActionPlaying();
    AnimationAccessor<? extends IdleActionAnimation> getQuedIdleAction();
    LivingEntityPatch<?> getEntityPatch();
    boolean canInteract(Player player, ItemStack itemStack);
}
