// Stand-in for Minecraft's IProperty.
package net.minecraft.block.properties;

import java.util.*;

public interface IProperty<T> {
    Collection<T> getAllowedValues();
}
