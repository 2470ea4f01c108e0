/*
 * Redirects Epic Fight's read of its enableAnimatedFirstPersonModel flag inside the hand-rendering
 * method. The animated first-person model is then drawn when the flag is on, or while
 * FirstPersonActionModelGate asks for it.
 */
package com.elrizo.efcp.mixin;

import com.elrizo.efcp.client.FirstPersonActionModelGate;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import yesman.epicfight.client.events.engine.RenderEngine;
import yesman.epicfight.config.ClientConfig;

/**
 * Renders Epic Fight's animated first-person model when its config option is enabled, or while
 * FirstPersonActionModelGate temporarily requests it.
 */
@Mixin(value = RenderEngine.class, remap = false)
public abstract class RenderEngineMixin {
    @Redirect(
        method = "epicfight$renderHand",
        at = @At(
            value = "FIELD",
            target = "Lyesman/epicfight/config/ClientConfig;enableAnimatedFirstPersonModel:Z",
            opcode = Opcodes.GETSTATIC
        )
    )
    private boolean efcp$onlyRenderFirstPersonModelDuringActions() {
        // Config is checked first, so the gate only matters when the option is off.
        return ClientConfig.enableAnimatedFirstPersonModel
            || FirstPersonActionModelGate.shouldTemporarilyRenderAnimatedFirstPersonModel();
    }
}
