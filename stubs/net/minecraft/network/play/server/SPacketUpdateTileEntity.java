// Stand-in for Minecraft's SPacketUpdateTileEntity.
package net.minecraft.network.play.server;

import net.minecraft.nbt.*;
import net.minecraft.util.math.*;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound nbt;

    /**
     * Ignores pos and type; Minecraft keeps both.
     */
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) { this.nbt = nbt; }
    public NBTTagCompound func_148857_g() { return nbt; }
}
