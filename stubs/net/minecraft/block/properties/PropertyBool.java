// Stand-in for Minecraft's PropertyBool.
package net.minecraft.block.properties;

import java.util.*;

public class PropertyBool implements IProperty<Boolean> {
    /**
     * Ignores the name, unlike Minecraft.
     */
    public static PropertyBool func_177716_a(String name) { return new PropertyBool(); }
    public Collection<Boolean> getAllowedValues() { return Arrays.asList(false, true); }
}
