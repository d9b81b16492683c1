// Stand-in for Forge's GameRegistry.
package net.minecraftforge.fml.common.registry;

import java.util.*;

import net.minecraft.item.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;

public class GameRegistry {
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<>();
    public static final Map<ResourceLocation, List<Object>> recipes = new HashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) { tileEntities.put(id, type); }
    /**
     * Stores output and raw params; Forge builds a real shaped recipe.
     */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
        List<Object> recipe = new ArrayList<>(Arrays.asList(params));
        recipe.add(0, output);
        recipes.put(name, recipe);
    }
}
