// Stand-in for OpenComputers' adapter block.
package li.cil.oc.common.block;

import java.lang.reflect.*;
import java.util.*;

import li.cil.oc.api.machine.*;
import li.cil.oc.api.network.*;
import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class Adapter extends Block {
    public Adapter() {
        super(Material.field_151591_t);
        func_149663_c("oc.adapter");
    }

    public static Map<String, SimpleComponent> components(World world, BlockPos pos) {
        Map<String, SimpleComponent> found = new HashMap<>();
        for (EnumFacing facing : EnumFacing.values()) {
            TileEntity te = world.func_175625_s(pos.offset(facing));
            if (te instanceof SimpleComponent && (!(te instanceof SidedComponent) || ((SidedComponent) te).canConnectNode(facing.getOpposite()))) {
                found.put(((SimpleComponent) te).getComponentName(), (SimpleComponent) te);
            }
        }
        return found;
    }

    /**
     * Passes null as the Context, while OpenComputers gives a callback the context of the calling
     * machine.
     */
    public static Object[] invoke(SimpleComponent component, String method, Object... args) throws ReflectiveOperationException {
        for (Method m : component.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(Callback.class)) {
                try {
                    return (Object[]) m.invoke(component, null, new Arguments(args));
                } catch (InvocationTargetException e) {
                    throw (RuntimeException) e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(method);
    }
}
