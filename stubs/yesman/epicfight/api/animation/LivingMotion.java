// Stand-in for Epic Fight's living motion.
package yesman.epicfight.api.animation;

import java.util.*;

public interface LivingMotion {
    List<LivingMotion> ENUM_MANAGER = new ArrayList<>();
    default int universalOrdinal() { return ENUM_MANAGER.indexOf(this); }
}
