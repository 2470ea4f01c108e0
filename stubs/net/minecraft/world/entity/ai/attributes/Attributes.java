// Stand-in for Minecraft's attributes.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    /**
     * Keeps only the default value, without Minecraft's range limits.
     */
    public static final Attribute MOVEMENT_SPEED = new Attribute(0.7);
    public record Attribute(double defaultValue) {}
}
