// Stand-in for FML's Optional.
package net.minecraftforge.fml.common;

public final class Optional {
    /**
     * No runtime retention here, unlike FML's.
     */
    public @interface Interface {
        String iface();
        String modid();
    }
    public @interface InterfaceList { Interface[] value(); }
}
