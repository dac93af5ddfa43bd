// Stand-in for the game's World: the blocks that are set, air elsewhere.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class World {
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public void setBlockState(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
    }
}
