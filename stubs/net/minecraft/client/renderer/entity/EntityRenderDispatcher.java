// Stand-in for Minecraft's EntityRenderDispatcher: the hit box toggle.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
    private boolean renderHitBoxes;
    public void setRenderHitBoxes(boolean renderHitBoxes) { this.renderHitBoxes = renderHitBoxes; }
    public boolean shouldRenderHitBoxes() { return renderHitBoxes; }
}
