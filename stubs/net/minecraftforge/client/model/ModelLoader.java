// Stand-in for Forge's ModelLoader.
package net.minecraftforge.client.model;

import java.util.*;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.item.*;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> locations = new HashMap<>();

    /**
     * Ignores meta, unlike Forge.
     */
    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation location) { locations.put(item, location); }
}
