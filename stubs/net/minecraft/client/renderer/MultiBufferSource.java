// Stand-in for Minecraft's buffer source.
package net.minecraft.client.renderer;

import java.util.*;

public class MultiBufferSource {
    public final List<String> drawn = new ArrayList<>();
}
