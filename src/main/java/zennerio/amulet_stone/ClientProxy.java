/*
 * Client-side proxy: after the common pre-init it binds the custom renderer to the stone's tile
 * entity and points the stone item's metadata-0 model at the inventory variant of its registry
 * name.
 */
package zennerio.amulet_stone;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {
    @Override
    public void preInit(FMLPreInitializationEvent e) {
        super.preInit(e);

        ClientRegistry.bindTileEntitySpecialRenderer(AmuletStoneTE.class, new AmuletStoneRender());
        ModelLoader.setCustomModelResourceLocation(AmuletStoneBlock.itemInstance, 0,
                new ModelResourceLocation(AmuletStoneBlock.itemInstance.getRegistryName(), "inventory"));
    }
}
