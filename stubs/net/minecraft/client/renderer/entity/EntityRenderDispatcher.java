// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
    public boolean shouldRenderHitBoxes() { return false; }
}
