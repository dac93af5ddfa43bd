// Stand-in for the game's Blocks: air, water, lava and fire.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150350_a = new Block();
    public static final Block field_150355_j = new Block();
    public static final Block field_150353_l = new Block();
    public static final Block field_150480_ab = new Block();
}
