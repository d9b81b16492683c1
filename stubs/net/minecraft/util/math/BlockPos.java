// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;

import net.minecraft.util.*;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }
    public BlockPos offset(EnumFacing f) { return new BlockPos(x + f.x, y + f.y, z + f.z); }
    public BlockPos func_177984_a() { return offset(EnumFacing.UP); }
    public BlockPos func_177977_b() { return offset(EnumFacing.DOWN); }
    public BlockPos func_177978_c() { return offset(EnumFacing.NORTH); }
    public BlockPos func_177968_d() { return offset(EnumFacing.SOUTH); }
    public BlockPos func_177976_e() { return offset(EnumFacing.WEST); }
    public BlockPos func_177974_f() { return offset(EnumFacing.EAST); }

    // 26 bits of x, 12 of y, 26 of z
    public long func_177986_g() { return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | ((long) z & 0x3FFFFFF); }
    public static BlockPos func_177969_a(long l) { return new BlockPos((int) (l >> 38), (int) (l << 26 >> 52), (int) (l << 38 >> 38)); }

    /**
     * Compares the packed longs; Minecraft compares x, y and z directly.
     */
    @Override public boolean equals(Object o) { return o instanceof BlockPos && ((BlockPos) o).func_177986_g() == func_177986_g(); }
    @Override public int hashCode() { return Long.hashCode(func_177986_g()); }
}
