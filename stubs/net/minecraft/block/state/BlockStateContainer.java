// Stand-in for Minecraft's BlockStateContainer.
package net.minecraft.block.state;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.block.properties.*;

public class BlockStateContainer {
    public List<IBlockState> states = new ArrayList<>();

    /**
     * Property names are not checked here, unlike Minecraft, which rejects badly named properties.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        states.add(new IBlockState(block, new HashMap<>(), this));
        for (IProperty<?> property : properties) {
            List<IBlockState> next = new ArrayList<>();
            for (IBlockState state : states) {
                for (Object value : property.getAllowedValues()) {
                    Map<IProperty<?>, Object> values = new HashMap<>(state.values);
                    values.put(property, value);
                    next.add(new IBlockState(block, values, this));
                }
            }
            states = next;
        }
    }
}
