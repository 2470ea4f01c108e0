/*
 * Handles Parcool's external-stamina value on the server. An enum constant named EPIC_FIGHT is
 * turned into a direct reduction of the player's Epic Fight stamina. Any other non-null type is
 * run reflectively: its newHandler(Player) is called, and then that handler's
 * processOnServer(Player, int). Reflective failures are swallowed, and only the first one is
 * logged.
 */
package com.elrizo.efcp.compat.parcool;

import com.elrizo.efcp.EpicFightCompatibilityPatches1211;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.world.entity.player.Player;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

/**
 * Processes Parcool's external-stamina packet on the server, handling the Epic Fight stamina type directly
 * and delegating any other type to its own handler.
 */
public final class ParcoolServerStaminaPayloadCompat {
    /**
     * Set after the first reflective failure is logged, so later failures stay silent; it is one
     * static flag shared by every call and type.
     */
    private static boolean loggedFallbackFailure;

    private ParcoolServerStaminaPayloadCompat() {}

    public static void processOnServer(Object staminaType, Player player, int value) {
        if (isEpicFightStamina(staminaType)) {
            processEpicFightStamina(player, value);
            return;
        }

        processOriginalExternalStamina(staminaType, player, value);
    }

    private static boolean isEpicFightStamina(Object staminaType) {
        // Matches by constant name rather than by enum class, so any enum constant named
        // EPIC_FIGHT qualifies; null fails the instanceof and goes to the reflective path.
        return staminaType instanceof Enum<?> enumValue && "EPIC_FIGHT".equals(enumValue.name());
    }

    private static void processEpicFightStamina(Player player, int value) {
        // The packet value is scaled down by 2048, e.g. 4096 becomes 2.0 stamina removed.
        float consumedValue = value / 2048.0F;
        PlayerPatch<?> patch = EpicFightCapabilities.getPlayerPatch(player);
        // Players with no Epic Fight patch are left untouched and the value is dropped.
        if (patch == null) {
            return;
        }

        patch.resetActionTick();
        patch.setStamina(patch.getStamina() - consumedValue);
    }

    private static void processOriginalExternalStamina(Object staminaType, Player player, int value) {
        if (staminaType == null) {
            return;
        }

        try {
            Method newHandler = staminaType.getClass().getMethod("newHandler", Player.class);
            // A fresh handler is built for each call, and the value is passed to it unchanged.
            Object handler = newHandler.invoke(staminaType, player);

            Method processOnServer = handler.getClass().getMethod("processOnServer", Player.class, int.class);
            processOnServer.invoke(handler, player, value);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException | RuntimeException error) {
            if (!loggedFallbackFailure) {
                loggedFallbackFailure = true;
                EpicFightCompatibilityPatches1211.LOGGER.warn(
                    "Unable to process Parcool external stamina type {} through its original handler.",
                    staminaType,
                    error
                );
            }
        }
    }
}
