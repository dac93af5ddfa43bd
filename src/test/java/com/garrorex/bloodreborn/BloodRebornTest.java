/*
 * Drives the BloodReborn mod through the stub launcher: each test calls Main.start on a fresh
 * temporary game directory, damages entities on a server thread, then drains the client's
 * scheduled tasks and inspects the particles. The Minecraft singleton is shared, so its particle
 * setting, world blocks and particle list persist across tests; hit resets the first and last
 * before each damage.
 */
package com.garrorex.bloodreborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.EntityEntry;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BloodRebornTest {
    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();

    private final Minecraft game = Minecraft.func_71410_x();

    /** Runs the game's lifecycle with the mod and returns its config file. */
    private File start() throws Exception {
        // Main hands pre-initialization gameDir/config, so the mod's file is expected inside it.
        Main.start(gameDir.getRoot(), Collections.<Object>singletonList(new BloodReborn()));
        return new File(gameDir.getRoot(), "config/bloodreborn/bloodreborn.cfg");
    }

    /**
     * Returns the particle manager's own list, not a copy, so the next hit clears it; callers keep
     * individual particles instead.
     */
    private List<Particle> hit(EntityLiving entity, int particleSetting) throws Exception {
        game.field_71474_y.field_74362_aa = particleSetting;
        game.field_71452_i.particles.clear();
        entity.field_70163_u = 64;
        // The particle manager is the client thread's alone.
        Main.damageOnServerThread(entity);
        // Blood may only appear through a task scheduled for the client thread, never straight
        // from the server-thread handler.
        assertTrue(game.field_71452_i.particles.isEmpty());
        game.runScheduledTasks();
        return game.field_71452_i.particles;
    }

    private static void assertColour(List<Particle> particles, float red, float green, float blue) {
        Particle p = particles.get(0);
        // Components are given on a 0 to 255 scale, so 10 is checked as 10/255, about 0.0392.
        assertEquals(red / 255, p.field_70552_h, 1e-6);
        assertEquals(green / 255, p.field_70553_i, 1e-6);
        assertEquals(blue / 255, p.field_70551_j, 1e-6);
    }

    @Test
    public void hitSpraysBloodOneBlockAboveAsManyAsTheParticleSettingAllows() throws Exception {
        start();
        List<Particle> particles = hit(new EntityZombie(), 0);
        // Setting 0 gives the configured 80; settings 1 and 2 halve and quarter it.
        assertEquals(80, particles.size());
        assertColour(particles, 10, 125, 0);
        assertEquals(65, particles.get(0).field_187127_g, 0);
        assertEquals(40, hit(new EntityZombie(), 1).size());
        assertEquals(20, hit(new EntityZombie(), 2).size());
    }

    @Test
    public void firstStartWritesDefaultsForLivingTypesOnly() throws Exception {
        List<String> lines = Files.readAllLines(start().toPath(), StandardCharsets.UTF_8);
        assertTrue(lines.contains("Blood Particles=80"));
        int zombie = lines.indexOf("[Zombie]");
        // Offsets 2 and 4 skip the '# ' comment line that save writes before each commented
        // property.
        assertEquals("Has Blood=true", lines.get(zombie + 2));
        assertEquals("Red=" + 10f / 255f, lines.get(zombie + 4));
        for (EntityEntry e : Main.ENTITIES) {
            assertEquals(e.getName(), EntityLiving.class.isAssignableFrom(e.getEntityClass()), lines.contains("[" + e.getName() + "]"));
        }
    }

    @Test
    public void editsToTheFileAreReadBackAtTheNextStart() throws Exception {
        File config = start();
        String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8)
                .replace("Blood Particles=80", "Blood Particles=5000")
                .replaceFirst("(\\[Zombie\\][^\\[]*Red=)\\S*", "$11.0")
                .replaceFirst("(\\[Creeper\\][^\\[]*Has Blood=)\\S*", "$1false");
        Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));
        start();
        List<Particle> particles = hit(new EntityZombie(), 0);
        // 5000 is expected to be limited to 2000, and Red 1.0 to read back as 255.
        assertEquals(2000, particles.size());
        assertColour(particles, 255, 125, 0);
        assertTrue(hit(new EntityCreeper(), 0).isEmpty());
    }

    @Test
    public void defaultColoursFollowNestedFamiliesAndExactTypes() throws Exception {
        start();
        assertColour(hit(new EntityShulker(), 0), 174, 50, 179);
        assertColour(hit(new EntityMagmaCube(), 0), 227, 129, 0);
        assertColour(hit(new EntityCaveSpider(), 0), 34, 237, 31);
        // An unregistered EntityZombie subclass is expected to get 204, 0, 0, not Zombie's colour;
        // CaveSpider and LavaSlime likewise differ from their parents.
        assertColour(hit(new EntityZombie() {}, 0), 204, 0, 0);
        assertTrue(hit(new EntitySkeleton(), 0).isEmpty());
    }

    @Test
    public void bloodStaysAndDarkensInLavaFallsInAirAndExpires() throws Exception {
        start();
        BlockPos above = new BlockPos(0, 65, 0);
        game.field_71441_e.setBlockState(above, Blocks.field_150353_l.func_176223_P());
        Particle inLava = hit(new EntityZombie(), 1).get(0);
        for (int tick = 1; tick <= 20; tick++) {
            game.field_71452_i.tick();
            // Green falls by 0.9 per tick in lava: 125/255 is 0.490, 0.441 after one tick, about
            // 0.060 after 20.
            assertEquals(125 / 255f * Math.pow(0.9, tick), inLava.field_70553_i, 1e-5);
        }
        assertEquals(65, inLava.field_187127_g, 0);
        assertTrue(inLava.field_70546_d > 20);
        game.field_71441_e.setBlockState(above, Blocks.field_150350_a.func_176223_P());
        Particle inAir = hit(new EntityZombie(), 1).get(0);
        game.field_71452_i.tick();
        game.field_71452_i.tick();
        assertTrue(inAir.field_187127_g < 65);
        for (int tick = 0; tick < 400; tick++) {
            game.field_71452_i.tick();
        }
        assertTrue(game.field_71452_i.particles.isEmpty());
    }
}
