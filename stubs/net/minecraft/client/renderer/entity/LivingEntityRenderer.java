// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

public class LivingEntityRenderer<T, M> extends EntityRenderer<T> {}
