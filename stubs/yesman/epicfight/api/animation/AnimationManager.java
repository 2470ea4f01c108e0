// Stand-in for Epic Fight's animation manager.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;

public final class AnimationManager {
    public interface AnimationAccessor<A extends StaticAnimation> extends AssetAccessor<A> {}
}
