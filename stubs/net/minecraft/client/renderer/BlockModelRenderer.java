// Stand-in for Minecraft's BlockModelRenderer.
package net.minecraft.client.renderer;

import net.minecraft.block.state.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class BlockModelRenderer {
    /**
     * Ignores the model and writes a unit cube's 24 vertices at pos.
     */
    public boolean func_178267_a(IBlockAccess world, IBakedModel model, IBlockState state, BlockPos pos, BufferBuilder buffer, boolean checkSides) {
        int[] corners = {0, 1, 3, 2, 4, 5, 7, 6, 0, 1, 5, 4, 2, 3, 7, 6, 0, 2, 6, 4, 1, 3, 7, 5};
        for (int c : corners) {
            buffer.func_181662_b(pos.func_177958_n() + (c & 1), pos.func_177956_o() + (c >> 1 & 1), pos.func_177952_p() + (c >> 2 & 1)).func_181675_d();
        }
        return true;
    }
}
