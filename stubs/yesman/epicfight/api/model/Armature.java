// Stand-in for Epic Fight's armature.
package yesman.epicfight.api.model;

import yesman.epicfight.api.utils.math.OpenMatrix4f;

public class Armature {
    public OpenMatrix4f[] getPoseMatrices() { return new OpenMatrix4f[0]; }
}
