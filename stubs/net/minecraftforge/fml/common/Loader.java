// Stand-in for FML's Loader.
package net.minecraftforge.fml.common;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.client.model.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.client.registry.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.eventhandler.*;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.fml.relauncher.*;

public class Loader {
    static { // Forge logs at INFO, with a configuration of its own
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        System.setProperty("org.apache.logging.log4j.simplelog.StatusLogger.level", "OFF");
    }

    public static String modId;
    private static List<String> present;

    public static boolean isModLoaded(String id) { return present.contains(id); }

    /**
     * Not in FML: resets the registries, builds the mod, sets its proxies and fires the three
     * events.
     */
    public static void load(Class<?> modClass, Side side, String... otherMods) throws ReflectiveOperationException {
        MinecraftForge.EVENT_BUS = new EventBus();
        ForgeRegistries.BLOCKS.clear();
        ForgeRegistries.ITEMS.clear();
        GameRegistry.tileEntities.clear();
        GameRegistry.recipes.clear();
        ClientRegistry.renderers.clear();
        ModelLoader.locations.clear();
        // Lists only otherMods, so the loaded mod's own id is absent, unlike FML.
        present = Arrays.asList(otherMods);
        modId = modClass.getAnnotation(Mod.class).modid();

        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method m : modClass.getMethods()) {
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
            }
        }
    }
}
