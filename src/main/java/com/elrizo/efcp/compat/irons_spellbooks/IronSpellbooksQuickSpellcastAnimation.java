package com.elrizo.efcp.compat.irons_spellbooks;

/**
 * An Epic Fight patch that can play a short spellcast animation when its mob starts a quick cast.
 */
public interface IronSpellbooksQuickSpellcastAnimation {
    void efcp$triggerQuickSpellcastAnimation(int ticks);
}
