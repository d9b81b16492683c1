// Stand-in for Minecraft's Block with Forge's additions.
package net.minecraft.block;

import java.util.*;

import net.minecraft.block.material.*;
import net.minecraft.block.state.*;
import net.minecraft.creativetab.*;
import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.registries.*;

public class Block extends IForgeRegistryEntry.Impl {
    private IBlockState defaultState;
    private String unlocalizedName;

    /**
     * The material is ignored here.
     */
    public Block(Material material) { defaultState = func_180661_e().states.get(0); }

    public void func_149647_a(CreativeTabs tab) {}
    public void func_149663_c(String name) { unlocalizedName = name; }
    public String func_149739_a() { return "tile." + unlocalizedName; }
    protected void func_180632_j(IBlockState state) { defaultState = state; }
    public IBlockState func_176223_P() { return defaultState; }
    protected void func_149672_a(SoundType sound) {}
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    public int func_176201_c(IBlockState state) { return 0; }
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    /**
     * Always false here, while Forge returns true for any ITileEntityProvider.
     */
    public boolean hasTileEntity(IBlockState state) { return false; }
    /**
     * Always true here, while Minecraft requires a replaceable block at the spot.
     */
    public boolean func_176196_c(World world, BlockPos pos) { return true; }
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {}
    /**
     * Drops nothing by default, while Minecraft drops the block's own item.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return null; }
    public void func_176216_a(World world, Entity entity) { entity.field_70181_x = 0; }
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {}
    public int func_180656_a(IBlockState state, IBlockAccess access, BlockPos pos, EnumFacing side) { return 0; }
    public boolean func_149744_f(IBlockState state) { return false; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    public int func_149738_a(World world) { return 10; }
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}
}
