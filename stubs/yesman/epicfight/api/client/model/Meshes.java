// Stand-in for Epic Fight's stock meshes.
package yesman.epicfight.api.client.model;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.client.mesh.HumanoidMesh;

public final class Meshes {
    /**
     * Each get builds a fresh, identical mesh instead of loading an asset.
     */
    public static final AssetAccessor<HumanoidMesh> VILLAGER_ZOMBIE = HumanoidMesh::new, ILLAGER = HumanoidMesh::new, SKELETON = HumanoidMesh::new, PIGLIN = HumanoidMesh::new;
}
