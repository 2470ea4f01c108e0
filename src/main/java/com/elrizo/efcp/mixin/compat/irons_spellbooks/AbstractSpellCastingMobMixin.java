/*
 * Hooks the end of a spell-casting mob's cast start. For instant spells, or casts of at most 8
 * ticks, it asks the mob's Epic Fight patch to play a short spellcast animation. Longer casts,
 * mobs not in the casting state, and patches not implementing
 * IronSpellbooksQuickSpellcastAnimation are left alone.
 */
package com.elrizo.efcp.mixin.compat.irons_spellbooks;

import com.elrizo.efcp.compat.irons_spellbooks.IronSpellbooksQuickSpellcastAnimation;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;

/** Triggers a short Epic Fight spellcast animation when a mob starts an instant or quick cast. */
@Mixin(value = AbstractSpellCastingMob.class, remap = false)
public abstract class AbstractSpellCastingMobMixin {
    /**
     * Animation length for INSTANT casts, whatever their effective cast time.
     */
    private static final int INSTANT_SPELLCAST_ANIMATION_TICKS = 10;
    /**
     * Inclusive upper bound for the quick branch: 8 ticks qualifies, 9 does not.
     */
    private static final int QUICK_SPELLCAST_MAX_CAST_TIME = 8;
    private static final int QUICK_SPELLCAST_ANIMATION_TICKS = 8;

    @Inject(method = "initiateCastSpell", at = @At("TAIL"), remap = false)
    private void efcp$triggerQuickEpicFightSpellcast(AbstractSpell spell, int spellLevel, CallbackInfo ci) {
        AbstractSpellCastingMob spellcaster = (AbstractSpellCastingMob) (Object) this;
        int castTicks = spell.getEffectiveCastTime(spellLevel, spellcaster);
        int animationTicks;
        // Instant spells are checked first, so they get 10 ticks even when their cast time is 0,
        // which the quick branch would reject.
        if (spell.getCastType() == CastType.INSTANT) {
            animationTicks = INSTANT_SPELLCAST_ANIMATION_TICKS;
        } else if (castTicks > 0 && castTicks <= QUICK_SPELLCAST_MAX_CAST_TIME) {
            animationTicks = QUICK_SPELLCAST_ANIMATION_TICKS;
        } else {
            return;
        }
        // Runs after initiateCastSpell, so a cast that never entered the casting state gets no
        // animation.
        if (!spellcaster.isCasting()) {
            return;
        }

        EntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(spellcaster, EntityPatch.class);
        if (patch instanceof IronSpellbooksQuickSpellcastAnimation quickSpellcastAnimation) {
            quickSpellcastAnimation.efcp$triggerQuickSpellcastAnimation(animationTicks);
        }
    }
}
