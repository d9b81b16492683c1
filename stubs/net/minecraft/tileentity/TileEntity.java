// Stand-in for Minecraft's TileEntity with Forge's additions.
package net.minecraft.tileentity;

import net.minecraft.block.state.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.play.server.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.registry.*;

public abstract class TileEntity {
    public World field_145850_b;
    public BlockPos field_174879_c;

    public BlockPos func_174877_v() { return field_174879_c; }
    /**
     * Empty; Minecraft marks the chunk as changed.
     */
    public void func_70296_d() {}
    public void onLoad() {}
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) { return oldState != newState; }

    public void func_145839_a(NBTTagCompound compound) {}
    /**
     * Writes only id; Minecraft also writes x, y and z.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        GameRegistry.tileEntities.forEach((id, type) -> { if (type == getClass()) compound.setString("id", id); });
        return compound;
    }

    public static TileEntity create(World world, NBTTagCompound compound) throws ReflectiveOperationException {
        TileEntity te = GameRegistry.tileEntities.get(compound.getString("id")).newInstance();
        te.field_145850_b = world;
        te.func_145839_a(compound);
        return te;
    }

    /**
     * Empty tag; Minecraft's fills it with id and position.
     */
    public NBTTagCompound func_189517_E_() { return new NBTTagCompound(); }
    public SPacketUpdateTileEntity func_189518_D_() { return null; }
    public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {}
}
