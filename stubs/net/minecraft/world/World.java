// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.block.state.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.world.*;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public long time;
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Object[]> particles = new ArrayList<>();

    public World(boolean isRemote) { field_72995_K = isRemote; }
    public void load() { MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(this)); }
    public void unload() { MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(this)); }

    public IBlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    /**
     * Notifies all six neighbours but never calls onBlockAdded, light updates or func_184138_a, as
     * Minecraft's setBlockState does.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block block = state.func_177230_c();
        states.put(pos, state);
        if (old.func_177230_c() != block) old.func_177230_c().func_180663_b(this, pos, old);
        TileEntity te = tileEntities.get(pos);
        if (te != null && te.shouldRefresh(this, pos, old, state)) tileEntities.remove(pos);
        if (block.hasTileEntity(state) && !tileEntities.containsKey(pos)) {
            te = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
            te.field_145850_b = this;
            te.field_174879_c = pos;
            tileEntities.put(pos, te);
            te.onLoad();
        }
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos next = pos.offset(facing);
            IBlockState neighbour = func_180495_p(next);
            neighbour.func_177230_c().func_189540_a(neighbour, this, next, block, pos);
        }
        return true;
    }

    public boolean place(BlockPos pos, Block block) {
        return block.func_176196_c(this, pos) && func_175656_a(pos, block.func_180642_a(this, pos, EnumFacing.UP, 0.5F, 1F, 0.5F, 0, null));
    }

    /**
     * Posts BreakEvent itself and drops one getItemDropped item; Minecraft's drops also use
     * quantity and chance.
     */
    public boolean destroyBlock(BlockPos pos) {
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(this, pos))) return false;
        IBlockState state = func_180495_p(pos);
        func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        Item drop = state.func_177230_c().func_180660_a(state, field_73012_v, 0);
        if (drop != null) spawnEntity(new EntityItem(this, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(drop)));
        return true;
    }

    public boolean spawnEntity(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        return entities.add(entity);
    }

    public void tick() {
        time++;
        for (TileEntity te : new ArrayList<>(tileEntities.values())) if (te instanceof ITickable) ((ITickable) te).func_73660_a();
    }

    /**
     * Minecraft derives daytime from sky light, not this time split.
     */
    public boolean func_72935_r() { return time % 24000 < 12000; }
    /**
     * Gives weak power only; for a normal cube Minecraft gives its strong power.
     */
    public int func_175651_c(BlockPos pos, EnumFacing facing) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().func_180656_a(state, this, pos, facing);
    }
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}
    /**
     * Only records the sound; nothing plays.
     */
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { sounds.add(sound); }
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... args) { particles.add(new Object[] {type, x, y, z}); }
}
