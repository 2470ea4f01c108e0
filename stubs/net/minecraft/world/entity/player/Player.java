// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;

public class Player extends LivingEntity {
    public boolean spectator;
    public float foodExhaustion;
    public Player() { super(EntityType.PLAYER); }
    /**
     * Adds directly, skipping Minecraft's invulnerability check and its FoodData.
     */
    public void causeFoodExhaustion(float exhaustion) { foodExhaustion += exhaustion; }
}
