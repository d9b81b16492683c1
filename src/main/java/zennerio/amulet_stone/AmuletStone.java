/*
 * Forge entry point for the mod. Forge fills proxy with the client or server proxy and calls the
 * three lifecycle handlers in order, and each handler passes its event to that proxy, so the setup
 * itself lives in the proxy classes.
 */
package zennerio.amulet_stone;

import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "amulet_stone", version = "BETA-5.0")
public class AmuletStone {
    @SidedProxy(clientSide = "zennerio.amulet_stone.ClientProxy", serverSide = "zennerio.amulet_stone.ServerProxy")
    public static CommonProxy proxy;

    /**
     * Null until preInit stores the mod log, so info may be called only from preInit onward.
     */
    private static Logger logger;

    public static void info(String message) {
        logger.info(message);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        logger = e.getModLog();     // set before the proxy logs
        proxy.preInit(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        proxy.init(e);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
        proxy.postInit(e);
    }
}
