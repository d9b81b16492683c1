// Stand-in for Minecraft (the client): the world shown and its block renderer dispatcher.
package net.minecraft.client;

import net.minecraft.client.renderer.*;
import net.minecraft.world.*;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public World world;
    private final BlockRendererDispatcher dispatcher = new BlockRendererDispatcher();

    public static Minecraft func_71410_x() { return instance; }
    public BlockRendererDispatcher func_175602_ab() { return dispatcher; }
}
