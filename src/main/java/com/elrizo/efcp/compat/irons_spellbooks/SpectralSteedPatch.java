/*
 * Gives a horse-type entity an animated combat patch: it registers idle, walk, chase, jump and
 * death animations, decides running from forward speed, and offers two idle-action animations that
 * are held back while anything rides the horse. A stored jump speed uses -1 to mean none; it is
 * set from outside through setStoredJumpSpeed and postTick resets it once the horse is on the
 * ground. Interaction is allowed for acceptable food, for untamed horses, or for the owner.
 */
package com.elrizo.efcp.compat.irons_spellbooks;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.kenji.epic_fight_mobs_plus.api.abstract_classes.AnimalPatchBase;
import net.kenji.epic_fight_mobs_plus.api.animation_types.IdleActionAnimation;
import net.kenji.epic_fight_mobs_plus.api.interfaces.IHorsePatch;
import net.kenji.epic_fight_mobs_plus.gameasset.MobsPlusLivingMotions;
import net.kenji.epic_fight_mobs_plus.gameasset.animations.MobsPlusAnimations;
import net.kenji.epic_fight_mobs_plus.mixins.accessors.LivingEntityAccessor;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotion;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.damagesource.StunType;

public class SpectralSteedPatch extends AnimalPatchBase<AbstractHorse> implements IHorsePatch {
    /**
     * -1 is the "nothing stored" sentinel, and postTick compares against it exactly, so any real
     * stored value must differ from -1.
     */
    private float storedJumpSpeed = -1.0F;

    public SpectralSteedPatch(AbstractHorse original) {
        super(original);
    }

    @Override
    public void updateMotion(boolean considerInaction) {
        this.commonMobUpdateMotion(considerInaction);
    }

    @Override
    public void postTick() {
        super.postTick();
        // A stored jump counts as spent once the horse is back on the ground, so the field returns
        // to -1; while airborne the value is kept. The check for -1 skips the write when nothing
        // is stored.
        if (this.getStoredJumpSpeed() != -1.0F && this.getOriginal().onGround()) {
            this.setStoredJumpSpeed(-1.0F);
        }
    }

    @Override
    public AssetAccessor<? extends StaticAnimation> getHitAnimation(StunType stunType) {
        return null;
    }

    @Override
    public boolean computeShouldRun() {
        return false;
    }

    /**
     * Returns the value it just stored, so a caller can assign and use it in one expression.
     */
    public float setStoredJumpSpeed(float storedJumpSpeed) {
        this.storedJumpSpeed = storedJumpSpeed;
        return this.storedJumpSpeed;
    }

    public float getStoredJumpSpeed() {
        return this.storedJumpSpeed;
    }

    @Override
    protected void initAnimator(Animator animator) {
        super.initAnimator(animator);
        // CHASE is bound to the run animation, so no separate run motion is registered here.
        animator.addLivingAnimation(LivingMotions.IDLE, MobsPlusAnimations.HORSE_IDLE);
        animator.addLivingAnimation(LivingMotions.WALK, MobsPlusAnimations.HORSE_WALK);
        animator.addLivingAnimation(LivingMotions.CHASE, MobsPlusAnimations.HORSE_RUN);
        animator.addLivingAnimation(LivingMotions.JUMP, MobsPlusAnimations.HORSE_JUMP);
        animator.addLivingAnimation(LivingMotions.DEATH, MobsPlusAnimations.HORSE_DEATH);
    }

    @Override
    public LivingMotion getOptionalLivingMotion() {
        return currentOptionalLivingMotion;
    }

    @Override
    public void setOptionalLivingMotion(int livingMotionId) {
        // -1 clears the optional motion to null. Any other id is resolved through LivingMotion's
        // enum manager, so it must be an id that manager issued.
        currentOptionalLivingMotion = livingMotionId == -1 ? null : LivingMotion.ENUM_MANAGER.get(livingMotionId);
    }

    @Override
    public boolean shouldRunWithAnim() {
        return this.shouldRun();
    }

    @Override
    public boolean shouldRun() {
        // The threshold is strict: a forward speed of 0.2 runs, while exactly 0.15 does not.
        return this.getCurrentForwardSpeed() > 0.15F;
    }

    @Override
    public float getWalkSpeed() {
        // When the entity implements the accessor, its raw speed field is used. Otherwise the
        // MOVEMENT_SPEED attribute value is used, narrowed from double to float.
        if (this.getOriginal() instanceof LivingEntityAccessor livingEntityAccessor) {
            return livingEntityAccessor.getSpeedAccessor();
        }
        return (float) this.getOriginal().getAttributeValue(Attributes.MOVEMENT_SPEED);
    }

    @Override
    public void setShouldRun(boolean shouldRun) {
    }

    @Override
    public boolean shouldInterceptAi() {
        return false;
    }

    @Override
    public List<Pair<LivingMotion, AnimationManager.AnimationAccessor<? extends IdleActionAnimation>>> getIdleActionAnimations() {
        // Both actions pair with IDLE. List.of returns an immutable list, so callers cannot add
        // entries to it.
        return List.of(
                Pair.of(LivingMotions.IDLE, MobsPlusAnimations.HORSE_IDLE_ACTION_1),
                Pair.of(LivingMotions.IDLE, MobsPlusAnimations.HORSE_IDLE_ACTION_2)
        );
    }

    @Override
    public boolean blockIdleActionAnimation() {
        // Any passenger blocks idle actions, not only a player.
        return !this.getOriginal().getPassengers().isEmpty();
    }

    @Override
    public void queIdleAction(AnimationManager.AnimationAccessor<? extends IdleActionAnimation> animationAccessor) {
        // Keeps only the latest queued action; a second call overwrites the first before
        // getQuedIdleAction reads it.
        this.quedIdleAction = animationAccessor;
    }

    @Override
    public int getMinIdleActionInterval() {
        // The lower bound of the idle-action interval range of 2 to 16; the caller decides the
        // unit and how a value is picked inside the range.
        return 2;
    }

    @Override
    public int getMaxIdleActionInterval() {
        return 16;
    }

    @Override
    public boolean isIdleActionPlaying() {
        // True only while the current living motion is IDLE_ACTION, not while a queued action is
        // still waiting.
        return this.getCurrentLivingMotion() == MobsPlusLivingMotions.IDLE_ACTION;
    }

    @Override
    public AnimationManager.AnimationAccessor<? extends IdleActionAnimation> getQuedIdleAction() {
        return this.quedIdleAction;
    }

    @Override
    public LivingEntityPatch<?> getEntityPatch() {
        // The patch is its own entity patch, so interface code reaches patch methods without a
        // cast.
        return this;
    }

    @Override
    public boolean canInteract(Player player, ItemStack itemStack) {
        // Any one condition is enough. For example, a tamed horse owned by someone else refuses a
        // player holding an item that is not acceptable food.
        return isFoodAcceptable(player, itemStack) || !this.getOriginal().isTamed() || this.getOriginal().getOwner() == player;
    }
}
