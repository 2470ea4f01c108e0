// Stand-in for NeoForge's payload context, handed to payload handlers by the network layer.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();
    void enqueueWork(Runnable task);
}
