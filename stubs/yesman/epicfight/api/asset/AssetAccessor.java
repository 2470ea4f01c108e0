// Stand-in for Epic Fight's asset accessor: hands out the asset it stands for.
package yesman.epicfight.api.asset;

public interface AssetAccessor<O> {
    O get();
}
