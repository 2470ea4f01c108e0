// Stand-in for Epic Fight Mobs Plus's meshes.
package net.kenji.epic_fight_mobs_plus.client;

import net.kenji.epic_fight_mobs_plus.client.meshes.MobsPlusMesh;
import yesman.epicfight.api.asset.AssetAccessor;

public final class MobsPlusMeshes {
    public static final AssetAccessor<MobsPlusMesh> HORSE = MobsPlusMesh::new, POLAR_BEAR = MobsPlusMesh::new;
}
