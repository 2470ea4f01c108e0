package com.elrizo.efcp.mixin.compat.parcool;

import com.alrex.parcool.common.network.payload.StaminaProcessOnServerPayload;
import com.elrizo.efcp.compat.parcool.ParcoolServerStaminaPayloadCompat;

import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Hands Parcool's "process stamina on server" payload to ParcoolServerStaminaPayloadCompat. */
@Mixin(value = StaminaProcessOnServerPayload.class, remap = false)
public abstract class ParcoolStaminaProcessOnServerPayloadMixin {
    /**
     * Cancelling at HEAD replaces Parcool's own handling; the work still runs on the context.
     */
    @Inject(method = "handleServer", at = @At("HEAD"), cancellable = true, remap = false)
    private static void efcp$processStaminaThroughCompat(StaminaProcessOnServerPayload payload, IPayloadContext context, CallbackInfo ci) {
        context.enqueueWork(() -> ParcoolServerStaminaPayloadCompat.processOnServer(payload.stamina(), context.player(), payload.value()));
        ci.cancel();
    }
}
