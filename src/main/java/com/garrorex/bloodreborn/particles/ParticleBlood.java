/*
 * Client-side tinted particle that starts at rest with colour, alpha and scale from its
 * constructor, then each tick falls, slows and counts toward a random, scale-dependent limit.
 * Inside water, lava or fire it stops moving, its counter speeds up, and in lava or fire its
 * colour darkens. NullPointerExceptions from rendering and moving are swallowed.
 */
package com.garrorex.bloodreborn.particles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleBlood extends Particle {
    public ParticleBlood(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, float scale, float red, float green, float blue) {
        // Defaults alpha to fully opaque.
        this(worldIn, xCoordIn, yCoordIn, zCoordIn, scale, red, green, blue, 1.0F);
    }

    public ParticleBlood(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, float scale, float red, float green, float blue, float alpha) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, 0.0D, 0.0D, 0.0D);
        this.func_70536_a(7);

        this.field_70552_h = red;
        this.field_70553_i = green;
        this.field_70551_j = blue;
        this.field_82339_as = alpha;
        // Three quarters of the inherited value, then times scale; scale 2 gives 1.5 times.
        this.field_70544_f *= 0.75F;
        this.field_70544_f *= scale;
        // Random factor lies in [0.2, 1.0), so the result spans 80 to 400; e.g. 0.3 gives 0.44,
        // 8/0.44 = 18.18, truncated to 18, so 180.
        this.field_70547_e = (int) (8.0 / (Math.random() * 0.8D + 0.2D)) * 10;
        // E.g. 180 with scale 0.5 gives 90.
        this.field_70547_e = (int) (this.field_70547_e * scale);
        this.field_70545_g = 1.0F;
    }

    @Override
    public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        try {
            // A NullPointerException here is dropped, so that frame draws nothing for this
            // particle.
            super.func_180434_a(buffer, entityIn, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
        }catch (NullPointerException e){
        }
    }

    public void func_189213_a() {
        // Saved before any movement, so the tick starts from where the last one ended.
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;

        // Post-increment compares the old value, then adds one.
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_187112_i();
        }

        this.field_187130_j -= 0.04D * this.field_70545_g;

        IBlockState currentBlock = Minecraft.func_71410_x().field_71441_e.func_180495_p(new BlockPos(this.field_187126_f, this.field_187127_g, this.field_187128_h));


        // Matches only each block's exact default state.
        if(currentBlock.equals(Blocks.field_150355_j.func_176223_P()) ||
                currentBlock.equals(Blocks.field_150353_l.func_176223_P()) ||
                currentBlock.equals(Blocks.field_150480_ab.func_176223_P())){

            // lava and fire darken the blood
            if(currentBlock.equals(Blocks.field_150353_l.func_176223_P()) || currentBlock.equals(Blocks.field_150480_ab.func_176223_P())){
                // Compounds each tick: ten ticks leave about 35% of each channel.
                this.field_70552_h *= 0.9D;
                this.field_70553_i *= 0.9D;
                this.field_70551_j *= 0.9D;
            }

            // Grows the counter by a tenth so the expiry check above trips sooner.
            this.field_70546_d *= 1.1F;
        }else{
            // Movement happens only outside those three blocks.
            try {
                this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
            }catch (NullPointerException e){
            }
        }

        // Horizontal speed keeps 90% per tick, vertical 98%.
        this.field_187129_i *= 0.9D;
        this.field_187130_j *= 0.98F;
        this.field_187131_k *= 0.9D;

        if (this.field_187132_l) {
            // Combined with the line above, 63% per tick.
            this.field_187129_i *= 0.7F;
            this.field_187131_k *= 0.7F;
        }
    }
}
