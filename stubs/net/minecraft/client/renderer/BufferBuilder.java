// Stand-in for Minecraft's BufferBuilder.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.client.renderer.vertex.*;

public class BufferBuilder {
    int mode;
    VertexFormat format;
    List<double[]> vertices;
    private double[] vertex;
    private double dx, dy, dz;

    public void func_181668_a(int mode, VertexFormat format) {
        this.mode = mode;
        this.format = format;
        vertices = new ArrayList<>();
    }
    public void func_178969_c(double x, double y, double z) { dx = x; dy = y; dz = z; }
    public BufferBuilder func_181662_b(double x, double y, double z) { vertex = new double[] {x + dx, y + dy, z + dz, 0, 0}; return this; }
    public BufferBuilder func_187315_a(double u, double v) { vertex[3] = u; vertex[4] = v; return this; }
    /**
     * Throws when no position came first, a check that Minecraft's BufferBuilder does not make.
     */
    public void func_181675_d() {
        if (vertex == null) throw new IllegalStateException("endVertex without a position");
        vertices.add(vertex);
        vertex = null;
    }
}
