// Stand-in for Minecraft's PoseStack: the renderer stand-ins keep no matrices.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void pushPose() {}
    public void popPose() {}
}
