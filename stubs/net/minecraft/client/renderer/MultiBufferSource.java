// Stand-in for Minecraft's buffer source: Minecraft is a game, so it records what it was asked to draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class MultiBufferSource {
    public final List<String> drawn = new ArrayList<>();
}
