// Stand-in for Minecraft's BlockRendererDispatcher.
package net.minecraft.client.renderer;

import net.minecraft.block.state.*;
import net.minecraft.client.renderer.block.model.*;

public class BlockRendererDispatcher {
    private final BlockModelRenderer renderer = new BlockModelRenderer();

    /**
     * Gives an empty model for every state.
     */
    public IBakedModel func_184389_a(IBlockState state) { return new IBakedModel() {}; }
    public BlockModelRenderer func_175019_b() { return renderer; }
}
