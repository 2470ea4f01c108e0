// Stand-in for Epic Fight's animation manager: only its accessor type is used.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;

public final class AnimationManager {
    public interface AnimationAccessor<A extends StaticAnimation> extends AssetAccessor<A> {}
}
