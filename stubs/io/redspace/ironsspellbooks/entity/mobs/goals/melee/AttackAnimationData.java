// Stand-in for Iron's Spellbooks' melee attack data.
package io.redspace.ironsspellbooks.entity.mobs.goals.melee;

public class AttackAnimationData {}
