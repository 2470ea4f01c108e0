// Stand-in for Epic Fight Mobs Plus's horse animations.
package net.kenji.epic_fight_mobs_plus.gameasset.animations;

import net.kenji.epic_fight_mobs_plus.api.animation_types.IdleActionAnimation;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.StaticAnimation;

public final class MobsPlusAnimations {
    public static final AnimationAccessor<StaticAnimation> HORSE_IDLE = StaticAnimation::new, HORSE_WALK = StaticAnimation::new, HORSE_RUN = StaticAnimation::new, HORSE_JUMP = StaticAnimation::new, HORSE_DEATH = StaticAnimation::new;
    public static final AnimationAccessor<IdleActionAnimation> HORSE_IDLE_ACTION_1 = IdleActionAnimation::new, HORSE_IDLE_ACTION_2 = IdleActionAnimation::new;
}
