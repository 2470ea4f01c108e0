// Stand-in for Epic Fight's entity patch.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.Entity;

public abstract class EntityPatch<T extends Entity> {
    private final T original;
    public EntityPatch(T original) { this.original = original; }
    public T getOriginal() { return original; }
}
