// Stand-in for Epic Fight's player patch.
package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.world.entity.player.Player;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class PlayerPatch<T extends Player> extends LivingEntityPatch<T> {
    private float stamina = 15.0F;
    private int tickSinceLastAction;
    public PlayerPatch(T original) { super(original); }
    /**
     * Only counts ticks; Epic Fight's player patch also regains stamina over time.
     */
    @Override public void postTick() { tickSinceLastAction++; }
    public int getTickSinceLastAction() { return tickSinceLastAction; }
    public void resetActionTick() { tickSinceLastAction = 0; }
    public float getStamina() { return stamina; }
    public void setStamina(float stamina) { this.stamina = stamina; }
}
