// Stand-in for Forge's ClientRegistry.
package net.minecraftforge.fml.client.registry;

import java.util.*;

import net.minecraft.client.renderer.tileentity.*;
import net.minecraft.tileentity.*;

public class ClientRegistry {
    public static final Map<Class<?>, TileEntitySpecialRenderer<?>> renderers = new HashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> type, TileEntitySpecialRenderer<? super T> renderer) {
        // Forge also hands the renderer its dispatcher here.
        renderers.put(type, renderer);
    }
}
