package com.elrizo.efcp.compat.irons_spellbooks;

import net.minecraft.world.entity.PathfinderMob;

import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.world.capabilities.entitypatch.HumanoidMobPatch;

/**
 * Epic Fight patch for the cultist. Its melee is Epic Fight's humanoid combat, and a quick cast
 * shows the spellcast motion for the ticks it was triggered with.
 */
public class IronSpellbooksCultistPatch extends HumanoidMobPatch<PathfinderMob> implements IronSpellbooksQuickSpellcastAnimation {
    private int spellcastTicks;

    public IronSpellbooksCultistPatch(PathfinderMob original) {
        super(original);
    }

    @Override
    public void efcp$triggerQuickSpellcastAnimation(int ticks) {
        // A new trigger restarts the count.
        this.spellcastTicks = ticks;
        this.currentLivingMotion = LivingMotions.SPELLCAST;
    }

    @Override
    public void updateMotion(boolean considerInaction) {
        if (this.spellcastTicks > 0) {
            this.spellcastTicks--;
            this.currentLivingMotion = LivingMotions.SPELLCAST;
            return;
        }
        super.updateMotion(considerInaction);
    }
}
