// Stand-in for Epic Fight Mobs Plus's accessor mixin on LivingEntity's speed.
package net.kenji.epic_fight_mobs_plus.mixins.accessors;

public interface LivingEntityAccessor {
    float getSpeedAccessor();
}
