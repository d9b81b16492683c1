// Stand-in for Minecraft's EntityMob.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.*;

/**
 * This class is concrete here, while Minecraft's EntityMob is abstract.
 */
public class EntityMob extends EntityLivingBase {
    public EntityMob(World world, double x, double y, double z) { super(world, x, y, z); }
}
