/*
 * Collects every living mob type when entities are registered. On each damage event, it spawns
 * blood particles in the color configured for the hit entity. The mobs set feeds
 * ConfigHandler.configEntities, whose entities set is then read here on every hit.
 */
package com.garrorex.bloodreborn.handlers;

import com.garrorex.bloodreborn.particles.ParticleBlood;
import com.garrorex.bloodreborn.utils.EntityConfig;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class EventHandler {

    private static Minecraft minecraftInstance = Minecraft.func_71410_x();

    /**
     * Filled by registerEntities with only those entries whose class extends EntityLiving.
     */
    public static Set<EntityEntry> mobs;

    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
        mobs = new HashSet<>();

        for (EntityEntry e : event.getRegistry().getValuesCollection()) {
            if(EntityLiving.class.isAssignableFrom(e.getEntityClass())) {
                mobs.add(e);
            }
        }
    }

    @SubscribeEvent
    public static void entityHit(LivingDamageEvent event) {
        Entity e = event.getEntity();
        double x = e.field_70165_t;
        double y = e.field_70163_u;
        double z = e.field_70161_v;
        // Fallback color used when no configured entry has exactly the hit entity's class.
        float r = 204f / 255f,
                g = 0,
                b = 0;

        for(EntityConfig en : ConfigHandler.entities) {
            // Compares classes exactly, so a subclass without its own entry keeps the fallback;
            // the loop does not stop at a match.
            if(en.getEntry().getEntityClass().equals(e.getClass())) {
                if(!en.isHasBlood()) {
                    return;
                } else {
                    r = en.getColor().getRed() / 255f;
                    g = en.getColor().getGreen() / 255f;
                    b = en.getColor().getBlue() / 255f;
                }
            }
        }

        GameSettings settings = minecraftInstance.field_71474_y;
        // Copies into effectively final locals, because r, g and b are reassigned above and the
        // lambda cannot capture them.
        float red = r, green = g, blue = b;

        // The event fires on the server thread, so the particles are added on the client thread.
        minecraftInstance.func_152344_a(() -> {
            // A field_74362_aa value of 0 uses QUANTITY, 1 gives 40 and any other value gives 20;
            // e.g. 0 with the default file spawns 80 particles.
            for(int i = 0; i < (settings.field_74362_aa == 0 ? ConfigHandler.QUANTITY : (settings.field_74362_aa == 1 ? 40 : 20)); i++) {
                minecraftInstance.field_71452_i.func_78873_a(new ParticleBlood(minecraftInstance.field_71441_e, x, y + 1, z, 1.0f, red, green, blue));
            }
        });
    }
}
