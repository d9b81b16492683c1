// Stand-in for Minecraft's Tessellator.
package net.minecraft.client.renderer;

import java.util.*;

public class Tessellator {
    private static final Tessellator instance = new Tessellator();
    public static final List<Object[]> draws = new ArrayList<>();
    private final BufferBuilder buffer = new BufferBuilder();

    public static Tessellator func_178181_a() { return instance; }
    public BufferBuilder func_178180_c() { return buffer; }
    /**
     * Logs the buffer to draws instead of rendering it.
     */
    public void func_78381_a() {
        draws.add(new Object[] {buffer.mode, buffer.format, buffer.vertices, GlStateManager.texture});
        buffer.vertices = null;
    }
}
