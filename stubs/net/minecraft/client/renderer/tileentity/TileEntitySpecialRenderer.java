// Stand-in for Minecraft's TileEntitySpecialRenderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}
    protected World func_178459_a() { return Minecraft.func_71410_x().world; }
    /**
     * Only records the texture in GlStateManager.texture; nothing is bound.
     */
    protected void func_147499_a(ResourceLocation texture) { GlStateManager.texture = texture; }
    public boolean func_188185_a(T te) { return false; }
}
