// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74757_a(String key, boolean value) { values.put(key, value); }
    public boolean func_74767_n(String key) { return (Boolean) values.getOrDefault(key, false); }
    public void func_74768_a(String key, int value) { values.put(key, value); }
    public int func_74762_e(String key) { return (Integer) values.getOrDefault(key, 0); }
    public void setString(String key, String value) { values.put(key, value); }
    /**
     * Missing key gives null here; Minecraft's version never returns null.
     */
    public String getString(String key) { return (String) values.get(key); }
    @Override public String toString() { return values.toString(); }
}
