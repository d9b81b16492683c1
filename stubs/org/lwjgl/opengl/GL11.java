// Stand-in for LWJGL's GL11, which needs a native OpenGL context: it keeps the last rotation's angle.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_TRIANGLES = 4, GL_QUADS = 7;
    public static float angle;

    public static void glRotatef(float angle, float x, float y, float z) { GL11.angle = angle; }
}
