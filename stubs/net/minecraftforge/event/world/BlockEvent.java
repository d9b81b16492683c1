// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.world;

import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.eventhandler.*;

public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;

    public BlockEvent(World world, BlockPos pos) { this.world = world; this.pos = pos; }
    public World getWorld() { return world; }
    public BlockPos getPos() { return pos; }

    public static class BreakEvent extends BlockEvent {
        /**
         * Lacks the block state and player Forge's BreakEvent carries.
         */
        public BreakEvent(World world, BlockPos pos) { super(world, pos); }
        @Override public boolean isCancelable() { return true; }
    }
}
