/*
 * Runs the mod's shared setup across the Forge load phases. Pre-init registers the block, its item
 * and recipe, and the tile entity class. Init registers event handlers, adding the WAILA handler
 * only when that mod is loaded. Being abstract, the class is used through its subclasses.
 */
package zennerio.amulet_stone;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class CommonProxy {
    public void preInit(FMLPreInitializationEvent e) {
        AmuletStone.info("Init Amulet Stone Mod, Version BETA-5.0");

        AmuletStoneBlock.registerBlock();
        GameRegistry.registerTileEntity(AmuletStoneTE.class, "AmuletStoneTE");        
    }
    
    public void init(FMLInitializationEvent e) {
        MinecraftForge.EVENT_BUS.register(new EventHolder());       //Event bus

        if (Loader.isModLoaded("waila")) {
            MinecraftForge.EVENT_BUS.register(new WailaEventHolder());
        }
    }
    
    public void postInit(FMLPostInitializationEvent e) {

    }
}
