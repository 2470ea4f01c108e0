// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attributes.Attribute;

public class LivingEntity extends Entity {
    public int hurtTime;
    public float zza;
    public LivingEntity(EntityType<?> type) { super(type); }
    /**
     * Ignores base values and modifiers.
     */
    public double getAttributeValue(Attribute attribute) { return attribute.defaultValue(); }
}
