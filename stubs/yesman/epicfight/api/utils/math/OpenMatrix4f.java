// Stand-in for Epic Fight's matrix.
package yesman.epicfight.api.utils.math;

public class OpenMatrix4f {}
