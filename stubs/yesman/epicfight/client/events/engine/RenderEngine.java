// Stand-in for Epic Fight's render engine.
package yesman.epicfight.client.events.engine;

import yesman.epicfight.config.ClientConfig;

public class RenderEngine {
    public boolean epicfight$renderHand() {
        return ClientConfig.enableAnimatedFirstPersonModel;
    }
}
