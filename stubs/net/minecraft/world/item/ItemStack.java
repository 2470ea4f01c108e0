// Stand-in for Minecraft's ItemStack: only whether it is food matters here.
package net.minecraft.world.item;

public record ItemStack(boolean isFood) {}
