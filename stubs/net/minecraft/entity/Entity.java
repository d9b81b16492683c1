// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class Entity {
    public final World world;
    public double posX, posY, posZ, field_70181_x;
    public boolean isDead;

    public Entity(World world, double x, double y, double z) { this.world = world; posX = x; posY = y; posZ = z; }
    public BlockPos func_180425_c() { return new BlockPos((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ)); }
    public double func_174818_b(BlockPos pos) {
        return Math.pow(pos.func_177958_n() - posX, 2) + Math.pow(pos.func_177956_o() - posY, 2) + Math.pow(pos.func_177952_p() - posZ, 2);
    }
    public void func_70106_y() { isDead = true; }

    /**
     * Not in Minecraft: calls func_176216_a of the block below directly.
     */
    public void land() {
        world.func_180495_p(func_180425_c().func_177977_b()).func_177230_c().func_176216_a(world, this);
    }
}
