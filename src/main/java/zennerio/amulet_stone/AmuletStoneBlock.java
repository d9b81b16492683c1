/*
 * Defines the amulet stone block and its item, registers both with a one-ingredient shaped recipe,
 * and packs two boolean properties, POWER and OCAPI, into metadata. Every stone has an
 * AmuletStoneTE. On the server, placement is refused once AmuletStonePos already holds the
 * per-world cap from AmuletStoneConfig, and breaking a stone removes its packed position from that
 * registry. Item entities of one type passed to the entity callback are fed as fuel to the tile
 * entity below them. While POWER is set, the signal output comes from the tile entity's fuel
 * count. A static flag, raised when a tile entity is created on the client, lets the display
 * callback emit one burst of portal particles.
 */
package zennerio.amulet_stone;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class AmuletStoneBlock extends Block implements ITileEntityProvider {

    /**
     * Shared by all stones: it is set on the client whenever any tile entity is created and
     * cleared after one particle pass, so only the first stone whose display callback sees it
     * emits a burst.
     */
    public static boolean effectTrigger = false;

    /**
     * Selects the drop item and gates both the signal output and the renderer's lit core.
     */
    public final static PropertyBool POWER = PropertyBool.func_177716_a("power");
    /**
     * Tracks whether the block below reports the name tile.oc.adapter;
     * AmuletStoneTE.checkOCAdapter keeps it in step.
     */
    public final static PropertyBool OCAPI = PropertyBool.func_177716_a("oc_api");

    /**
     * Filled by registerBlock; AmuletStoneTE.onLoad reads the default state from blockInstance, so
     * registration must run first.
     */
    public static AmuletStoneBlock blockInstance;
    public static ItemBlock itemInstance;

    public AmuletStoneBlock() {
        super(Material.field_151591_t);
        func_149647_a(CreativeTabs.field_78028_d);
        setRegistryName("amulet_stone");
        func_149663_c("amulet_stone_trans_key");
        // Both properties start false, so the default state has meta 0.
        func_180632_j(func_176223_P().func_177226_a(POWER, false).func_177226_a(OCAPI, false));
        func_149672_a(SoundType.field_185853_f);
    }

    /**
     * The ItemBlock copies the block's registry name, so the block and item share one id in their
     * two registries.
     */
    public static void registerBlock() {
        blockInstance = new AmuletStoneBlock();
        ForgeRegistries.BLOCKS.register(blockInstance);

        itemInstance = new ItemBlock(blockInstance);
        itemInstance.setRegistryName(blockInstance.getRegistryName());
        ForgeRegistries.ITEMS.register(itemInstance);
        // A one-row, one-slot pattern turns a single item of the given type into one stone.
        GameRegistry.addShapedRecipe(new ResourceLocation("amulet_stone:amulet_stone_recipe"), null, new ItemStack(itemInstance), "D", 'D', Items.field_151045_i);
    }

    /**************************************************************************
     * Meta Data
     ************************************************************************/
    @Override
    public int func_176201_c(IBlockState state) {
        // POWER is bit 0 and OCAPI is bit 1, so meta ranges from 0 to 3; for example, POWER on
        // with OCAPI off gives 1, and both on gives 3.
        int meta = 0;
        meta += (state.func_177229_b(POWER) ? 1 : 0);
        meta += (state.func_177229_b(OCAPI) ? 2: 0);
        return meta;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Reverses the encoding: meta 3 gives meta/2 = 1 for OCAPI and meta%2 = 1 for POWER, while
        // meta 2 gives OCAPI on and POWER off.
        return func_176223_P().func_177226_a(OCAPI, (meta/2)==1).func_177226_a(POWER, (meta%2)==1);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] { POWER, OCAPI });
    }

    /**************************************************************************
     * Te related
     ************************************************************************/
    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Only the client path raises the particle flag; the server builds the same tile entity
        // without it.
        if (worldIn.field_72995_K) {
            effectTrigger = true;
        }
        return new AmuletStoneTE();
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Positions are added to AmuletStonePos only on the server (see AmuletStoneTE.onLoad), so
        // the cap is checked only there.
        if (worldIn.field_72995_K) { //client side
            return true;
        }

        // Limit number of stones in world
        if (AmuletStonePos.getInstance().size(worldIn) >= AmuletStoneConfig.stones_per_world) {
            return false;
        }

        return true;
    }

    @Override
    public IBlockState func_180642_a (World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Facing, hit point and meta are ignored, so a placed stone always starts with POWER and
        // OCAPI false.
        return func_176223_P();
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        super.func_180663_b(worldIn, pos, state);

        if (!worldIn.field_72995_K) { //server side
            // Removes the same packed long key that AmuletStoneTE.onLoad added.
            AmuletStonePos.getInstance().remove(worldIn, pos.func_177986_g());
        }
    }

    /**************************************************************************
     * In world events
     ************************************************************************/
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // An unpowered stone drops one item type and a powered stone drops another.
        if (!state.func_177229_b(POWER)) {
            return Items.field_151103_aS;
        }
        return Items.field_151137_ax;
    }

    @Override
    public void func_176216_a(World worldIn, Entity entityIn) {
        if (worldIn.field_72995_K) { // client side
            return;
        }

        // This runs for every entity, before the item check narrows the logic to fuel.
        entityIn.field_70181_x = 0;

        if (entityIn instanceof EntityItem) {
            ItemStack is = ((EntityItem)entityIn).func_92059_d();
            if (is.func_77973_b() == Items.field_151137_ax) {
                int num = is.func_190916_E();

                // The tile entity is looked up one block below the entity, which is the stone when
                // the item rests on top; the cast expects an AmuletStoneTE there.
                BlockPos pos = entityIn.func_180425_c().func_177977_b();
                int cost = ((AmuletStoneTE)worldIn.func_175625_s(pos)).fuel(num);
                // fuel returns how many items it used. For example, a stack of 5 on a stone
                // holding 6 of 8 costs 2 and leaves 3. A cost of 0 (stone full) leaves the stack
                // untouched.
                if (cost > 0) {
                    is.func_190920_e(num-cost);
                    IBlockState state = func_176223_P();
                    // Issues a world update for this position with flag 3 after the fuel change.
                    worldIn.func_184138_a(pos, state, state, 3);
                }
            }
        }
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        // Any neighbour change re-checks the block below, so OCAPI follows an adapter being added
        // or removed.
        AmuletStoneTE.checkOCAdapter(worldIn, pos);
    }

    @Override
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        AmuletStoneTE te = (AmuletStoneTE)blockAccess.func_175625_s(pos);

        // Outputs the stored fuel count while POWER is set and the stone is enabled; for example,
        // 5 stored gives 5 on every side. Otherwise the output is 0.
        if (blockState.func_177229_b(POWER) && te.isTEEnable() && (te.getTERedstone() != 0)) {
            return te.getTERedstone();
        }

        return 0;
    }

    /**************************************************************************
     * Rendering
     ************************************************************************/
    @Override
    public boolean func_149744_f(IBlockState state) {
        return true;
    }

    @Override
    public boolean func_149662_c(IBlockState iBlockState) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState iBlockState) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public int func_149738_a(World worldIn) {
        return 50;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        if(!effectTrigger) {
            return;
        }
        Random random = worldIn.field_73012_v;
        // Pushes a particle one sixteenth of a block outside a face.
        double offset = 0.0625D;
        
        // Each pass picks one face by offset: pass 0 moves y to +1.0625, pass 1 moves z to
        // +1.0625, pass 2 moves z to -0.0625, pass 3 moves x to +1.0625 and pass 4 moves x to
        // -0.0625. A face is used only when the neighbour's state check returns false.
        for (int i = 0; i < 5; ++i)
        {
            double particleX = pos.func_177958_n() + random.nextFloat();
            double particleY = pos.func_177956_o() + random.nextFloat();
            double particleZ = pos.func_177952_p() + random.nextFloat();            
            
            if (i == 0 && !worldIn.func_180495_p(pos.func_177984_a()).func_185914_p()) {
                particleY = pos.func_177956_o() + offset + 1.0D;
            }
            if (i == 1 && !worldIn.func_180495_p(pos.func_177968_d()).func_185914_p()) {
                particleZ = pos.func_177952_p() + offset + 1.0D;
            }
            if (i == 2 && !worldIn.func_180495_p(pos.func_177978_c()).func_185914_p()) {
                particleZ = pos.func_177952_p() - offset;
            }
            if (i == 3 && !worldIn.func_180495_p(pos.func_177974_f()).func_185914_p()) {
                particleX = pos.func_177958_n() + offset + 1.0D;
            }
            if (i == 4 && !worldIn.func_180495_p(pos.func_177976_e()).func_185914_p()) {
                particleX = pos.func_177958_n() - offset;
            }

            // Only points pushed outside the block are drawn; a pass whose face was blocked stays
            // inside and spawns nothing. For example, pass 3 on an open side gives x = pos.x +
            // 1.0625, which exceeds pos.x + 1.
            if (particleX < pos.func_177958_n() || particleX > pos.func_177958_n() + 1 || particleY < 0.0D || particleY > pos.func_177956_o() + 1 || particleZ < pos.func_177952_p() || particleZ > pos.func_177952_p() + 1)
            {
                worldIn.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY, particleZ, 0, 0, 0);
            }
        }
        // Clearing here limits the burst to one per tile entity creation rather than one per
        // display call.
        effectTrigger = false;
    }
}
