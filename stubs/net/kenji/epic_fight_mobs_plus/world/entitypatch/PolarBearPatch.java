// Stand-in for Epic Fight Mobs Plus's polar bear patch.
package net.kenji.epic_fight_mobs_plus.world.entitypatch;

import net.kenji.epic_fight_mobs_plus.api.abstract_classes.AnimalPatchBase;
import net.minecraft.world.entity.PathfinderMob;

public class PolarBearPatch extends AnimalPatchBase<PathfinderMob> {
    public PolarBearPatch(PathfinderMob original) { super(original); }
}
