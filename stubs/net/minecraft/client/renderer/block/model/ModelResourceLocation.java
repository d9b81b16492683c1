// Stand-in for Minecraft's ModelResourceLocation.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.*;

public class ModelResourceLocation extends ResourceLocation {
    /**
     * The variant keeps its case here, while Minecraft lowercases it.
     */
    public ModelResourceLocation(ResourceLocation location, String variant) { super(location + "#" + variant); }
}
