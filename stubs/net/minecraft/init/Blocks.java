// Stand-in for Minecraft's Blocks.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.block.state.*;

public class Blocks {
    public static final Block field_150350_a = new Block(new Material()) {
        @Override public boolean func_149662_c(IBlockState state) { return false; }
    };
}
