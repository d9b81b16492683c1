package zennerio.amulet_stone;

import net.minecraft.client.renderer.BufferBuilder;

// Vertices for AmuletStoneRender, relative to the block's centre.
public class SPModelHelper {
    private static SPModelHelper helper = null;
    public static SPModelHelper getInstance() {
        if(helper == null) {
            helper = new SPModelHelper();
        }
        return helper;
    }

    private SPModelHelper(){}  //singleton

    // Quads: a cube of edge 0.1875 at each of the block's eight corners.
    public void makeDiamondCornerVertices(BufferBuilder bufferBuilder) {
        double edge = 0.1875;
        for (int corner = 0; corner < 8; corner++) {
            for (int face = 0; face < 6; face++) {
                for (int i = 0; i < 4; i++) {
                    int u = i >> 1, v = (i ^ u) & 1;    // the face's corners in turn
                    double[] p = new double[3];
                    p[face % 3] = face / 3;
                    p[(face + 1) % 3] = u;
                    p[(face + 2) % 3] = v;
                    for (int axis = 0; axis < 3; axis++) {
                        p[axis] = ((corner >> axis & 1) == 0 ? -0.5 : 0.5 - edge) + p[axis] * edge;
                    }
                    bufferBuilder.func_181662_b(p[0], p[1], p[2]).func_187315_a(u, v).func_181675_d();
                }
            }
        }
    }

    // Triangles: an octahedron of radius 0.25 about the centre, turned by angle degrees.
    public void makeRedstoneCoreVertices(BufferBuilder bufferBuilder, int angle) {
        for (int k = 0; k < 8; k++) {
            bufferBuilder.func_181662_b(0, k < 4 ? 0.25 : -0.25, 0).func_187315_a(0.5, k / 4).func_181675_d();
            for (int j = 0; j < 2; j++) {
                double a = Math.toRadians(angle + (k + j) * 90);
                bufferBuilder.func_181662_b(0.25 * Math.cos(a), 0, 0.25 * Math.sin(a)).func_187315_a(j, 0.5).func_181675_d();
            }
        }
    }
}
