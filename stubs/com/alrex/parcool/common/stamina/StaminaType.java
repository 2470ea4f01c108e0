// Stand-in for ParCool's stamina types.
package com.alrex.parcool.common.stamina;

import net.minecraft.world.entity.player.Player;

public enum StaminaType {
    PARCOOL, HUNGER, EPIC_FIGHT;
    public StaminaHandler newHandler(Player player) { return new StaminaHandler(this); }
}
