// Stand-in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.item.*;

public class Items {
    public static final Item field_151045_i = new Item();
    public static final Item field_151103_aS = new Item();
    public static final Item field_151137_ax = new Item();
}
