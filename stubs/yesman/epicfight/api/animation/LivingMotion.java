// Stand-in for Epic Fight's living motion: each motion gets the next id in ENUM_MANAGER.
package yesman.epicfight.api.animation;

import java.util.ArrayList;
import java.util.List;

public interface LivingMotion {
    List<LivingMotion> ENUM_MANAGER = new ArrayList<>();
    default int universalOrdinal() { return ENUM_MANAGER.indexOf(this); }
}
