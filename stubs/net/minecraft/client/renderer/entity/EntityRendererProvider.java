// Stand-in for Minecraft's EntityRendererProvider and its context.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider {
    class Context {}
}
