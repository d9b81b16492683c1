/*
 * Static settings exposed through Forge's config annotation for the amulet_stone id; the block and
 * tile entity read these fields directly.
 */
package zennerio.amulet_stone;

import net.minecraftforge.common.config.Config;

@Config(modid = "amulet_stone")
public final class AmuletStoneConfig
{
    public static boolean work_at_night_only    = true;
    public static int stones_per_world          = 4;
    public static int mobs_per_redstone         = 4;
    public static int range                     = 16;
}
