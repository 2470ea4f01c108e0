// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public Player player;
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Minecraft also outlines players for spectators holding the outline key.
     */
    public boolean shouldEntityAppearGlowing(Entity entity) { return entity.glowing; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
}
