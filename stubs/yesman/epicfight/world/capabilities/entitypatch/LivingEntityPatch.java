// Stand-in for Epic Fight's living entity patch.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.world.damagesource.StunType;

public abstract class LivingEntityPatch<T extends LivingEntity> extends EntityPatch<T> {
    private final Armature armature = new Armature();
    private final Animator animator = new Animator();
    private EntityState entityState = new EntityState(false);
    protected LivingMotion currentLivingMotion = LivingMotions.IDLE;
    public LivingEntityPatch(T original) { super(original); initAnimator(animator); }
    protected void initAnimator(Animator animator) {}
    public void tick() { updateMotion(true); postTick(); }
    public void postTick() {}
    public void updateMotion(boolean considerInaction) { commonMobUpdateMotion(considerInaction); }
    /**
     * Only forward input picks WALK; Epic Fight's version also checks death, falling and chasing.
     */
    protected void commonMobUpdateMotion(boolean considerInaction) { currentLivingMotion = getOriginal().zza > 0 ? LivingMotions.WALK : LivingMotions.IDLE; }
    public LivingMotion getCurrentLivingMotion() { return currentLivingMotion; }
    public AssetAccessor<? extends StaticAnimation> getHitAnimation(StunType stunType) { return null; }
    public Armature getArmature() { return armature; }
    public Animator getClientAnimator() { return animator; }
    public EntityState getEntityState() { return entityState; }
    public void setEntityState(EntityState entityState) { this.entityState = entityState; }
}
