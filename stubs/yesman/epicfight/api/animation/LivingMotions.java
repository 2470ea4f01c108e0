// Stand-in for Epic Fight's stock living motions.
package yesman.epicfight.api.animation;

public enum LivingMotions implements LivingMotion {
    IDLE, WALK, CHASE, JUMP, DEATH, SPELLCAST;
    LivingMotions() { ENUM_MANAGER.add(this); }
}
