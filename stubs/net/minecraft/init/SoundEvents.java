// Stand-in for Minecraft's SoundEvents.
package net.minecraft.init;

import net.minecraft.util.*;

public class SoundEvents {
    public static final SoundEvent field_187715_dR = new SoundEvent();
    public static final SoundEvent field_187712_dQ = new SoundEvent();
}
