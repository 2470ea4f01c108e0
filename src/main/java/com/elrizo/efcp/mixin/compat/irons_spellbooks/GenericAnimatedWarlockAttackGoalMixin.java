/*
 * Cancels GenericAnimatedWarlockAttackGoal's melee step at its start when the goal's mob is an
 * irons_spellbooks:cultist spellcaster carrying an IronSpellbooksCultistPatch. Before cancelling,
 * it clears the goal's current attack, queued combo and melee timer. Any other mob, or a cultist
 * without that patch, runs the goal's melee action unchanged.
 */
package com.elrizo.efcp.mixin.compat.irons_spellbooks;

import com.elrizo.efcp.compat.irons_spellbooks.IronSpellbooksCultistPatch;

import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;
import io.redspace.ironsspellbooks.entity.mobs.goals.melee.AttackAnimationData;
import io.redspace.ironsspellbooks.entity.mobs.wizards.GenericAnimatedWarlockAttackGoal;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.PathfinderMob;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;

/** Cancels the Cultist's own melee action when it has an Epic Fight cultist patch. */
@Mixin(value = GenericAnimatedWarlockAttackGoal.class, remap = false)
public abstract class GenericAnimatedWarlockAttackGoalMixin {
    /**
     * Registry id compared against the mob's entity type; it is looked up in the registry on every
     * melee action call.
     */
    private static final ResourceLocation CULTIST = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "cultist");

    /**
     * Shadowed goal fields: the injection reads mob and resets the other three.
     */
    @Shadow @Final protected PathfinderMob mob;

    @Shadow protected int meleeAnimTimer;

    @Shadow public AttackAnimationData currentAttack;

    @Shadow public AttackAnimationData queueCombo;

    @Inject(method = "doMeleeAction", at = @At("HEAD"), cancellable = true, remap = false)
    private void efcp$replaceCultistMeleeWithEpicFight(CallbackInfo ci) {
        if (!(mob instanceof AbstractSpellCastingMob spellcaster)) {
            return;
        }

        // Identity comparison with the registered cultist type, so other warlock mobs that use
        // this goal fall through.
        if (spellcaster.getType() != BuiltInRegistries.ENTITY_TYPE.get(CULTIST)) {
            return;
        }

        IronSpellbooksCultistPatch patch = EpicFightCapabilities.getEntityPatch(
            spellcaster,
            IronSpellbooksCultistPatch.class
        );
        if (patch == null) {
            return;
        }

        // Clear the goal's own attack state before skipping its melee action.
        currentAttack = null;
        queueCombo = null;
        meleeAnimTimer = 0;
        // Cancelling at HEAD skips the whole original doMeleeAction body for this call only.
        ci.cancel();
    }
}
