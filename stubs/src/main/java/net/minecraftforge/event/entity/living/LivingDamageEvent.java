// Stand-in for Forge's LivingDamageEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/**
 * Holds no damage source or amount, unlike Forge's event.
 */
public class LivingDamageEvent {
    private final Entity entity;

    public LivingDamageEvent(EntityLiving entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
