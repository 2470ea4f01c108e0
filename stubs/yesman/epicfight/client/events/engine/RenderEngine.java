// Stand-in for Epic Fight's render engine: its hand render reads the first-person model option.
package yesman.epicfight.client.events.engine;

import yesman.epicfight.config.ClientConfig;

public class RenderEngine {
    /** Returns true when the animated first-person model is drawn in place of the vanilla hand. */
    public boolean epicfight$renderHand() {
        return ClientConfig.enableAnimatedFirstPersonModel;
    }
}
