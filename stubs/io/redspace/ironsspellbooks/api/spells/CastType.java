// Stand-in for Iron's Spellbooks' cast types.
package io.redspace.ironsspellbooks.api.spells;

public enum CastType { INSTANT, LONG }
