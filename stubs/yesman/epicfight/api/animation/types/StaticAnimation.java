// Stand-in for Epic Fight's animation.
package yesman.epicfight.api.animation.types;

public class StaticAnimation {}
