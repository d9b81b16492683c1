// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    /**
     * Keeps case; Minecraft lowercases both parts.
     */
    public ResourceLocation(String name) { this.name = name.contains(":") ? name : "minecraft:" + name; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(name); }
    @Override public int hashCode() { return name.hashCode(); }
    @Override public String toString() { return name; }
}
