// Stand-in for Iron's Spellbooks' warlock attack goal.
package io.redspace.ironsspellbooks.entity.mobs.wizards;

import io.redspace.ironsspellbooks.entity.mobs.goals.melee.AttackAnimationData;
import net.minecraft.world.entity.PathfinderMob;

public class GenericAnimatedWarlockAttackGoal {
    protected final PathfinderMob mob;
    protected int meleeAnimTimer;
    public AttackAnimationData currentAttack, queueCombo;
    public GenericAnimatedWarlockAttackGoal(PathfinderMob mob) { this.mob = mob; }
    public void doMeleeAction() {
        currentAttack = queueCombo;
        queueCombo = null;
        meleeAnimTimer = currentAttack == null ? 0 : 10;
    }
}
