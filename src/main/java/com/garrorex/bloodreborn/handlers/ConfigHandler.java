/*
 * Loads the mod's settings file and turns it into blood settings for each registered mob.
 * registerConfig creates the folder and calls init, which opens the Configuration and reads the
 * particle count. Later, configEntities walks the mobs collected by EventHandler, picks a default
 * color from each mob's class, lets the file override it, and stores the result in entities. The
 * shared static config must therefore be set by init before configEntities runs, and mobs must
 * already be filled. EventHandler reads QUANTITY and entities on each hit.
 */
package com.garrorex.bloodreborn.handlers;

import com.garrorex.bloodreborn.BloodReborn;
import com.garrorex.bloodreborn.utils.EntityConfig;

import java.awt.Color;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.AbstractIllager;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntitySkeletonHorse;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityZombieHorse;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class ConfigHandler {
    /**
     * Set by init and reused by configEntities; null until init has run.
     */
    public static Configuration config;

    /**
     * Particle count used per hit when the client setting field_74362_aa is 0; stays 80 until init
     * replaces it with the file's value.
     */
    public static int QUANTITY = 80;

    /**
     * Rebuilt from scratch on each call to configEntities; EventHandler scans it on every damage
     * event.
     */
    public static Set<EntityConfig> entities;

    public static void init(File file) {
        config = new Configuration(file);

        String category = "Mod Configuration";
        config.addCustomCategoryComment(category, "Basic Configurations");

        // getInt returns the stored value if the file has one, otherwise it writes and returns the
        // default 80, with 50 and 2000 passed as the allowed range.
        QUANTITY = config.getInt("Blood Particles", category, 80, 50, 2000, "Amount of blood particles that is generated for hit.");
    }

    /**
     * Needs init to have set config and EventHandler.registerEntities to have filled mobs,
     * otherwise the loop dereferences null; each mob gets its own category, named after its
     * registry name, holding Has Blood and Red/Green/Blue entries.
     */
    public static void configEntities() {
        entities = new HashSet<>();

        for(EntityEntry e : EventHandler.mobs) {
            float r = 0, g = 0, b = 0;
            boolean hasBlood = false;
            String category = e.getName();

            config.addCustomCategoryComment(category, "Blood Configurations");

            System.out.println(e.getEntityClass());

            // Skeletons, vexes and skeleton horses default to no blood and black; because this
            // test comes first, such a class never reaches the color branches below even if it
            // would match one of them.
            if(AbstractSkeleton.class.isAssignableFrom(e.getEntityClass())
            || EntityVex.class.isAssignableFrom(e.getEntityClass())
            || EntitySkeletonHorse.class.isAssignableFrom(e.getEntityClass())) { // Entities without blood
                hasBlood = config.getBoolean("Has Blood", category, false, "hasBlood");
                r = config.getFloat("Red", category, 0, 0, 1, "r");
                g = config.getFloat("Green", category, 0, 0, 1, "g");
                b = config.getFloat("Blue", category, 0, 0, 1, "b");
            } else {
                // All other mobs default to bleeding; the first matching branch below picks the
                // default color, so branch order decides which default a class that passes two
                // tests gets.
                hasBlood = config.getBoolean("Has Blood", category, true, "hasBlood");
                Class<? extends Entity> cl = e.getEntityClass();

                if(EntityBlaze.class.isAssignableFrom(cl) || EntityGhast.class.isAssignableFrom(cl)) { // Entity is Ghasts and Blazes
                    // Defaults are 0..255 channel values divided by 255, since getFloat is given
                    // the range 0..1 here; e.g. 213f / 255f is about 0.835.
                    r = config.getFloat("Red", category, 255f / 255f, 0, 1, "r");
                    g = config.getFloat("Green", category, 213f / 255f, 0, 1, "g");
                    b = config.getFloat("Blue", category, 40f / 255f, 0, 1, "b");
                } else if(EntityCreeper.class.isAssignableFrom(cl)) { // Entity is Creeper
                    r = config.getFloat("Red", category, 88f / 255f, 0, 1, "r");
                    g = config.getFloat("Green", category, 88f / 255f, 0, 1, "g");
                    b = config.getFloat("Blue", category, 88f / 255f, 0, 1, "b");
                } else if(EntityEndermite.class.isAssignableFrom(cl) || EntityDragon.class.isAssignableFrom(cl) || EntityEnderman.class.isAssignableFrom(cl)) { // Ender creatures
                    r = config.getFloat("Red", category, 249f / 255f, 0, 1, "r");
                    g = config.getFloat("Green", category, 71f / 255f, 0, 1, "g");
                    b = config.getFloat("Blue", category, 255f / 255f, 0, 1, "b");
                } else if(EntityGolem.class.isAssignableFrom(cl) || EntityGuardian.class.isAssignableFrom(cl)) { // White blood
                    // Nested so the Shulker default only applies to classes that also passed the
                    // golem/guardian test.
                    if(EntityShulker.class.isAssignableFrom(cl)) { // Shulker
                        r = config.getFloat("Red", category, 174f / 255f, 0, 1, "r");
                        g = config.getFloat("Green", category, 50f / 255f, 0, 1, "g");
                        b = config.getFloat("Blue", category, 179f / 255f, 0, 1, "b");
                    } else { // All others
                        r = config.getFloat("Red", category, 1, 0, 1, "r");
                        g = config.getFloat("Green", category, 1, 0, 1, "g");
                        b = config.getFloat("Blue", category, 1, 0, 1, "b");
                    }
                } else if(AbstractIllager.class.isAssignableFrom(cl) || EntityWitch.class.isAssignableFrom(cl)) { // Entity is Illagers and Witches
                    r = config.getFloat("Red", category, 21f / 255f, 0, 1, "r");
                    g = config.getFloat("Green", category, 0, 0, 1, "g");
                    b = config.getFloat("Blue", category, 209f / 255f, 0, 1, "b");
                } else if(EntityZombie.class.isAssignableFrom(cl) || EntityZombieHorse.class.isAssignableFrom(cl)) { // Entity is Zombie
                    r = config.getFloat("Red", category, 10f / 255f, 0, 1, "r");
                    g = config.getFloat("Green", category, 125f / 255f, 0, 1, "g");
                    b = config.getFloat("Blue", category, 0, 0, 1, "b");
                } else if(EntityMooshroom.class.isAssignableFrom(cl)) {
                    r = config.getFloat("Red", category, 143f / 255f, 0, 1, "r");
                    g = config.getFloat("Green", category, 83f / 255f, 0, 1, "g");
                    b = config.getFloat("Blue", category, 63f / 255f, 0, 1, "b");
                } else if(EntitySilverfish.class.isAssignableFrom(cl)) {
                    r = config.getFloat("Red", category, 130f / 255f, 0, 1, "r");
                    g = config.getFloat("Green", category, 130f / 255f, 0, 1, "g");
                    b = config.getFloat("Blue", category, 130f / 255f, 0, 1, "b");
                } else if(EntitySlime.class.isAssignableFrom(cl)) {
                    // Magma cubes are tested inside the slime branch, so a class must also be a
                    // slime to get this default.
                    if (EntityMagmaCube.class.isAssignableFrom(cl)) {
                        r = config.getFloat("Red", category, 227f / 255f, 0, 1, "r");
                        g = config.getFloat("Green", category, 129f / 255f, 0, 1, "g");
                        b = config.getFloat("Blue", category, 0, 0, 1, "b");
                    } else {
                        r = config.getFloat("Red", category, 135f / 255f, 0, 1, "r");
                        g = config.getFloat("Green", category, 235f / 255f, 0, 1, "g");
                        b = config.getFloat("Blue", category, 68f / 255f, 0, 1, "b");
                    }
                } else if(EntityWither.class.isAssignableFrom(cl) || EntitySquid.class.isAssignableFrom(cl)) {
                    r = config.getFloat("Red", category, 0f / 255f, 0, 1, "r");
                    g = config.getFloat("Green", category, 0f / 255f, 0, 1, "g");
                    b = config.getFloat("Blue", category, 0f / 255f, 0, 1, "b");
                } else if(EntitySpider.class.isAssignableFrom(cl)) {
                    if (EntityCaveSpider.class.isAssignableFrom(cl)) {
                        r = config.getFloat("Red", category, 34f / 255f, 0, 1, "r");
                        g = config.getFloat("Green", category, 237f / 255f, 0, 1, "g");
                        b = config.getFloat("Blue", category, 31f / 255f, 0, 1, "b");
                    } else {
                        r = config.getFloat("Red", category, 96f / 255f, 0, 1, "r");
                        g = config.getFloat("Green", category, 173f / 255f, 0, 1, "g");
                        b = config.getFloat("Blue", category, 45f / 255f, 0, 1, "b");
                    }
                } else { // All others
                    // Same 204/255 red that EventHandler falls back to when a hit mob has no
                    // matching entry.
                    r = config.getFloat("Red", category, 204f / 255f, 0, 1, "r");
                    g = config.getFloat("Green", category, 0f / 255f, 0, 1, "g");
                    b = config.getFloat("Blue", category, 0f / 255f, 0, 1, "b");
                }
            }

            // Color(float, float, float) scales each channel to an int by value*255 rounded, e.g.
            // 213/255 becomes 213, which EventHandler divides by 255 again to recover the float.
            entities.add(new EntityConfig(e, new Color(r, g, b), hasBlood));
        }

        // Writes back any entries that were missing from the file, so every default appears in it
        // for editing.
        config.save();
    }

    /**
     * Called from preInit; builds <config directory>/bloodreborn, creating it if absent, and loads
     * bloodreborn.cfg from it through init.
     */
    public static void registerConfig(FMLPreInitializationEvent event) {
        BloodReborn.config = new File(event.getModConfigurationDirectory() + "/" + BloodReborn.MODID);
        BloodReborn.config.mkdirs();

        init(new File(BloodReborn.config.getPath(), "bloodreborn.cfg"));
    }
}
