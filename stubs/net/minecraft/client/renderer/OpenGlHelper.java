// Stand-in for Minecraft's OpenGlHelper: keeps the lightmap's last x coordinate.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 1;
    public static float lastBrightnessX;

    public static void func_77475_a(int target, float x, float y) { lastBrightnessX = x; }
}
