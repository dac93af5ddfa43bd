// Stand-in for the game's net.minecraft.client.main.Main: it loads the mods and does Forge's part, then takes typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.projectile.EntityShulkerBullet;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.registry.EntityEntry;

/**
 * Unlike the game's Main, which creates the client and opens its window, this one runs Forge's mod
 * lifecycle itself, then answers commands typed on standard input; no window or render loop
 * exists.
 */
public class Main {
    /** The game's entity registry. */
    public static final List<EntityEntry> ENTITIES = Arrays.asList(
            new EntityEntry(EntitySkeleton.class, "Skeleton"), new EntityEntry(EntityVex.class, "Vex"),
            new EntityEntry(EntitySkeletonHorse.class, "SkeletonHorse"), new EntityEntry(EntityBlaze.class, "Blaze"),
            new EntityEntry(EntityGhast.class, "Ghast"), new EntityEntry(EntityCreeper.class, "Creeper"),
            new EntityEntry(EntityEnderman.class, "Enderman"), new EntityEntry(EntityEndermite.class, "Endermite"),
            new EntityEntry(EntityDragon.class, "EnderDragon"), new EntityEntry(EntityShulker.class, "Shulker"),
            new EntityEntry(EntityGuardian.class, "Guardian"), new EntityEntry(EntityVindicator.class, "VindicationIllager"),
            new EntityEntry(EntityWitch.class, "Witch"), new EntityEntry(EntityZombie.class, "Zombie"),
            new EntityEntry(EntityZombieHorse.class, "ZombieHorse"), new EntityEntry(EntityMooshroom.class, "MushroomCow"),
            new EntityEntry(EntitySilverfish.class, "Silverfish"), new EntityEntry(EntitySlime.class, "Slime"),
            new EntityEntry(EntityMagmaCube.class, "LavaSlime"), new EntityEntry(EntityWither.class, "WitherBoss"),
            new EntityEntry(EntitySquid.class, "Squid"), new EntityEntry(EntitySpider.class, "Spider"),
            new EntityEntry(EntityCaveSpider.class, "CaveSpider"), new EntityEntry(EntityPig.class, "Pig"),
            new EntityEntry(EntityShulkerBullet.class, "ShulkerBullet"));

    public static void main(String[] args) throws Exception {
        int i = Arrays.asList(args).indexOf("--gameDir");
        File dir = new File(i < 0 ? "." : args[i + 1]);
        List<Object> mods = new ArrayList<>();
        File[] jars = new File(dir, "mods").listFiles((d, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Main.class.getClassLoader());
            try (JarFile file = new JarFile(jar)) {
                for (JarEntry entry : Collections.list(file.entries())) {
                    String name = entry.getName();
                    if (name.endsWith(".class")) {
                        Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                        if (c.isAnnotationPresent(Mod.class)) {
                            mods.add(c.getDeclaredConstructor().newInstance());
                        }
                    }
                }
            }
        }
        start(dir, mods);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                System.out.println(command(line.trim().split("\\s+")));
            } catch (RuntimeException e) {
                System.out.println("cannot do '" + line + "': " + e);
            }
        }
    }

    /** Forge's lifecycle: pre-initialization, the entity registry event, initialization. */
    public static void start(File dir, List<Object> mods) throws ReflectiveOperationException {
        EventBus lifecycle = new EventBus(Mod.EventHandler.class);
        for (Object mod : mods) {
            lifecycle.register(mod);
        }
        lifecycle.post(new FMLPreInitializationEvent(new File(dir, "config")));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<EntityEntry>(() -> ENTITIES));
        lifecycle.post(new FMLInitializationEvent());
    }

    private static String command(String[] a) throws Exception {
        Minecraft game = Minecraft.func_71410_x();
        List<Particle> all = game.field_71452_i.particles;
        switch (a[0]) {
            case "hit":
                for (EntityEntry e : ENTITIES) {
                    if (e.getName().equals(a[1])) {
                        Entity entity = e.getEntityClass().getDeclaredConstructor().newInstance();
                        if (!(entity instanceof EntityLiving)) {
                            return a[1] + " is not a living entity";
                        }
                        entity.field_70163_u = 64;
                        int before = all.size();
                        damageOnServerThread((EntityLiving) entity);
                        // Scheduled tasks run once per command here, whereas the game's client
                        // loop drains them every frame.
                        game.runScheduledTasks();
                        return (all.size() - before) + " particles" + (all.size() > before ? ", first " + describe(all.get(before)) : "");
                    }
                }
                return "no entity is named " + a[1];
            case "particles":
                game.field_71474_y.field_74362_aa = Integer.parseInt(a[1]);
                return "particle setting " + a[1];
            case "setblock":
                int block = Arrays.asList("air", "water", "lava", "fire").indexOf(a[4]);
                if (block < 0) {
                    return "no block is named " + a[4];
                }
                game.field_71441_e.setBlockState(new BlockPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])),
                        new net.minecraft.block.Block[] {Blocks.field_150350_a, Blocks.field_150355_j, Blocks.field_150353_l, Blocks.field_150480_ab}[block].func_176223_P());
                return a[4] + " set";
            case "tick":
                // Only particles tick here; the game would also tick the world and its entities.
                for (int n = Integer.parseInt(a[1]); n > 0; n--) {
                    game.field_71452_i.tick();
                }
                return all.size() + " particles live" + (all.isEmpty() ? "" : ", first " + describe(all.get(0)) + " age " + all.get(0).field_70546_d);
            default:
                return "unknown command: " + a[0];
        }
    }

    /** The game posts damage on its server thread; what the mod schedules for the client thread waits for runScheduledTasks. */
    public static void damageOnServerThread(EntityLiving entity) throws Exception {
        // The game's server thread runs on its own; here each damage gets a new thread, and the
        // caller blocks until the event is handled.
        FutureTask<Object> server = new FutureTask<>(() -> {
            MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(entity));
            return null;
        });
        new Thread(server, "Server thread").start();
        server.get();
    }

    private static String describe(Particle p) {
        return String.format("colour %.3f %.3f %.3f at %.2f %.2f %.2f", p.field_70552_h, p.field_70553_i, p.field_70551_j,
                p.field_187126_f, p.field_187127_g, p.field_187128_h);
    }
}
