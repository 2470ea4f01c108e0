package com.elrizo.efcp.client;

import net.minecraft.client.Minecraft;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

/**
 * Asks for Epic Fight's animated first-person model while the local player is in an action.
 */
public final class FirstPersonActionModelGate {
    private FirstPersonActionModelGate() {
    }

    public static boolean shouldTemporarilyRenderAnimatedFirstPersonModel() {
        Minecraft mc = Minecraft.getInstance();
        PlayerPatch<?> patch = mc.player == null ? null : EpicFightCapabilities.getPlayerPatch(mc.player);
        return patch != null && patch.getEntityState().inaction();
    }
}
