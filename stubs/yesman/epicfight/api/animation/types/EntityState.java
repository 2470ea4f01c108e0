// Stand-in for Epic Fight's entity state.
package yesman.epicfight.api.animation.types;

public record EntityState(boolean inaction) {}
