// Stand-in for Epic Fight Mobs Plus's living motions.
package net.kenji.epic_fight_mobs_plus.gameasset;

import yesman.epicfight.api.animation.LivingMotion;

public enum MobsPlusLivingMotions implements LivingMotion {
    IDLE_ACTION;
    MobsPlusLivingMotions() { ENUM_MANAGER.add(this); }
}
