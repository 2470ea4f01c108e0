// Stand-in for Iron's Spellbooks' spell.
package io.redspace.ironsspellbooks.api.spells;

import net.minecraft.world.entity.LivingEntity;

public abstract class AbstractSpell {
    public abstract CastType getCastType();
    public abstract int getEffectiveCastTime(int spellLevel, LivingEntity caster);
    public boolean checkPreCastConditions(LivingEntity caster) { return true; }
}
