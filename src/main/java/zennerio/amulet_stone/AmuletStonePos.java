/*
 * Keeps a list of packed BlockPos longs for loaded stones in each world, keyed by the world's
 * toString value, in one lazily created instance. load must create a world's list before add,
 * remove or size is used for it, because those read the map entry directly; unload drops the list.
 */
package zennerio.amulet_stone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.world.World;

public class AmuletStonePos {
    private static AmuletStonePos stonesPos = null;
    public static AmuletStonePos getInstance() {
        if(stonesPos == null) {
            stonesPos = new AmuletStonePos();
        }
        return stonesPos;
    }

    private AmuletStonePos(){}  //singleton

    private HashMap<String, List<Long>> stonesMap = new HashMap<String, List<Long>>();

    public List<Long> getStones(World worldIn) {
        String world = worldIn.toString();
        return stonesMap.get(world);
    }

    public void load(World worldIn) {
        String world = worldIn.toString();
        List<Long> stones = new ArrayList<Long>();
        stonesMap.put(world, stones);
    }

    public void unload(World worldIn) {
        String world = worldIn.toString();
        stonesMap.remove(world);
    }

    public int add(World worldIn, Long pos) {
        String world = worldIn.toString();
        List<Long> stones = stonesMap.get(world);

        // Duplicates are skipped, so loading the same stone twice counts it once; the method
        // returns the new count.
        if (!stones.contains(pos)) {
            stones.add(pos);
        }

        return stones.size();
    }

    public int remove(World worldIn, Long pos) {
        String world = worldIn.toString();
        List<Long> stones = stonesMap.get(world);

        if(stones.contains(pos)) {
            // The argument is a Long, so this removes by value, not by index.
            stones.remove(pos);
        }

        return stones.size();
    }

    public int size(World worldIn) {
        String world = worldIn.toString();
        return stonesMap.get(world).size();    
    }
}
