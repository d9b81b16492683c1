// Stand-in for Waila's IWailaDataAccessor.
package mcp.mobius.waila.api;

import net.minecraft.tileentity.*;

public interface IWailaDataAccessor {
    TileEntity getTileEntity();
}
