/*
 * Adds three lines to a Waila tooltip for an amulet stone: whether it is enabled, its redstone
 * against AmuletStoneTE.MAX_REDSTONE, and its power level shown as mobs left.
 */
package zennerio.amulet_stone;

import java.util.List;

import mcp.mobius.waila.api.event.WailaTooltipEvent;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WailaEventHolder {
    @SubscribeEvent
    public void onWailaTooltip(WailaTooltipEvent event) {
        TileEntity te = event.getAccessor().getTileEntity();
        // Only the amulet stone's tile entity adds lines.
        if(!(te instanceof AmuletStoneTE)) {
            return;
        }
        AmuletStoneTE stone = (AmuletStoneTE)te;
        // The lines are appended to the list the event carries, so they come after any lines
        // already in it.
        List<String> tip = event.getCurrentTip();
        tip.add("Enabled: " + stone.isTEEnable());
        tip.add("Redstone: " + stone.getTERedstone() + "/" + AmuletStoneTE.MAX_REDSTONE);
        tip.add("Mobs left: " + stone.getTEPowerLevel());
    }
}
