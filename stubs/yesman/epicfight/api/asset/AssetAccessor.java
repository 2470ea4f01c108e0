// Stand-in for Epic Fight's asset accessor.
package yesman.epicfight.api.asset;

public interface AssetAccessor<O> {
    O get();
}
