// Stand-in for Iron's Spellbooks' spellcasting mob.
package io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import net.minecraft.world.entity.*;

public class AbstractSpellCastingMob extends PathfinderMob {
    private AbstractSpell castingSpell;
    public AbstractSpellCastingMob(EntityType<?> type) { super(type); }
    public void initiateCastSpell(AbstractSpell spell, int spellLevel) { if (spell.checkPreCastConditions(this)) castingSpell = spell; }
    public boolean isCasting() { return castingSpell != null; }
}
