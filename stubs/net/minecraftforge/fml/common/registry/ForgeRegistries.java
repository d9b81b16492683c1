// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.fml.common.registry;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();

    public static class Registry<V extends IForgeRegistryEntry.Impl> extends HashMap<ResourceLocation, V> {
        /**
         * A duplicate name replaces the entry; Forge rejects it.
         */
        public void register(V entry) { put(entry.getRegistryName(), entry); }
    }
}
