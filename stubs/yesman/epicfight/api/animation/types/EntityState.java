// Stand-in for Epic Fight's entity state: whether the entity is in an action.
package yesman.epicfight.api.animation.types;

public record EntityState(boolean inaction) {}
