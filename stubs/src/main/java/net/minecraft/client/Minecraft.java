// Stand-in for the game's Minecraft: the one game client, with its world, settings and particles.
package net.minecraft.client;

import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft GAME = new Minecraft();

    public World field_71441_e = new World();
    public GameSettings field_71474_y = new GameSettings();
    public ParticleManager field_71452_i = new ParticleManager();

    public static Minecraft func_71410_x() {
        return GAME;
    }
}
