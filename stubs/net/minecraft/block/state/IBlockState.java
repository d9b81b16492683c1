// Stand-in for Minecraft's IBlockState.
package net.minecraft.block.state;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.block.properties.*;

public class IBlockState {
    private final Block block;
    final Map<IProperty<?>, Object> values;
    private final BlockStateContainer container;

    IBlockState(Block block, Map<IProperty<?>, Object> values, BlockStateContainer container) {
        this.block = block; this.values = values; this.container = container;
    }

    public Block func_177230_c() { return block; }
    /**
     * A property that is not present gives null here, while Minecraft throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public <T> T func_177229_b(IProperty<T> property) { return (T) values.get(property); }
    public <T> IBlockState func_177226_a(IProperty<T> property, T value) {
        Map<IProperty<?>, Object> wanted = new HashMap<>(values);
        wanted.put(property, value);
        return container.states.stream().filter(s -> s.values.equals(wanted)).findFirst().orElseThrow(IllegalArgumentException::new);
    }
    public boolean func_185914_p() { return block.func_149662_c(this); }
}
