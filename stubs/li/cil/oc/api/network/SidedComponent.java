// Stand-in for OpenComputers' SidedComponent.
package li.cil.oc.api.network;

import net.minecraft.util.*;

public interface SidedComponent {
    boolean canConnectNode(EnumFacing side);
}
