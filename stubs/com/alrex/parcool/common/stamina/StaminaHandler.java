// Stand-in for ParCool's stamina handlers.
package com.alrex.parcool.common.stamina;

import net.minecraft.world.entity.player.Player;

public class StaminaHandler {
    private final StaminaType type;
    StaminaHandler(StaminaType type) { this.type = type; }
    public void processOnServer(Player player, int value) {
        if (type != StaminaType.HUNGER) throw new UnsupportedOperationException(type + " stamina is spent on the client");
        player.causeFoodExhaustion(value / 2048.0F);
    }
}
