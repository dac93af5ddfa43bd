// Stand-in for the game's Block: one block with one state.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
    private final IBlockState state = new IBlockState() {};

    public IBlockState func_176223_P() {
        return state;
    }
}
