// Stand-in for Minecraft's overlay texture coordinates.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
    public static int pack(int u, int v) { return u | v << 16; }
    public static int v(boolean hurt) { return hurt ? 3 : 10; }
}
