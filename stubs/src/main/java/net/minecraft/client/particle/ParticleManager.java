// Stand-in for the game's ParticleManager: it keeps and ticks particles and draws none.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
    public final List<Particle> particles = new ArrayList<>();

    public void func_78873_a(Particle particle) {
        particles.add(particle);
    }

    public void tick() {
        for (Particle p : particles) {
            p.func_189213_a();
        }
        particles.removeIf(p -> !p.alive);
    }
}
