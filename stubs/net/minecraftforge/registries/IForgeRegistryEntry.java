// Stand-in for Forge's IForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraft.util.*;
import net.minecraftforge.fml.common.*;

public interface IForgeRegistryEntry {
    class Impl {
        private ResourceLocation registryName;

        /**
         * Overwrites any earlier name; Forge throws instead.
         */
        public final void setRegistryName(String name) { registryName = new ResourceLocation(name.contains(":") ? name : Loader.modId + ":" + name); }
        public final void setRegistryName(ResourceLocation name) { registryName = name; }
        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
