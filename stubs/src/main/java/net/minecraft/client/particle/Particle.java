// Stand-in for the game's Particle; drawing is the renderer's, which is not rebuilt.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Particle {
    public double field_187123_c, field_187124_d, field_187125_e;
    public double field_187126_f, field_187127_g, field_187128_h;
    public double field_187129_i, field_187130_j, field_187131_k;
    public float field_70552_h = 1, field_70553_i = 1, field_70551_j = 1, field_82339_as = 1;
    public float field_70544_f = 1, field_70545_g;
    public int field_70546_d, field_70547_e = 20;
    public boolean field_187132_l;
    int texture;
    boolean alive = true;

    public Particle(World world, double x, double y, double z, double dx, double dy, double dz) {
        field_187123_c = field_187126_f = x;
        field_187124_d = field_187127_g = y;
        field_187125_e = field_187128_h = z;
        field_187129_i = dx;
        field_187130_j = dy;
        field_187131_k = dz;
    }

    public void func_70536_a(int index) {
        texture = index;
    }

    public void func_187110_a(double dx, double dy, double dz) {
        field_187126_f += dx;
        field_187127_g += dy;
        field_187128_h += dz;
    }

    public void func_187112_i() {
        alive = false;
    }

    /**
     * Draws nothing, unlike the game's Particle, which adds its quad to the buffer.
     */
    public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {}

    /**
     * Unlike the game's, motion is never damped each tick and moving ignores blocks.
     */
    public void func_189213_a() {
        field_187123_c = field_187126_f;
        field_187124_d = field_187127_g;
        field_187125_e = field_187128_h;
        if (field_70546_d++ >= field_70547_e) {
            func_187112_i();
        }
        field_187130_j -= 0.04 * field_70545_g;
        func_187110_a(field_187129_i, field_187130_j, field_187131_k);
    }
}
