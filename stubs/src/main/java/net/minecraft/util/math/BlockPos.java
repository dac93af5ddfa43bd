// Stand-in for the game's BlockPos.
package net.minecraft.util.math;

import java.util.Arrays;

public class BlockPos {
    private final int[] xyz;

    public BlockPos(double x, double y, double z) {
        xyz = new int[] {(int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && Arrays.equals(xyz, ((BlockPos) o).xyz);
    }

    @Override
    public int hashCode() {
        // Hashes differently from the game's BlockPos.
        return Arrays.hashCode(xyz);
    }
}
