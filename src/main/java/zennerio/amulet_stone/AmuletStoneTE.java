/*
 * Holds a stone's enabled flag, a fuel count capped at MAX_REDSTONE and a sub-count level that
 * together give the power level; these are saved to NBT and sent in client sync data. On the
 * server, once tick exceeds MAX_TICK, the update method sets the block's POWER property from the
 * enabled flag, fuel, the neighbour power read below and, optionally, the time of day, with a
 * sound on each switch made by checkStatus. On the client it only advances the light and angle
 * counters used by the renderer. When OpenComputers is present, computers reach its callbacks
 * through the bottom face.
 */
package zennerio.amulet_stone;

import javax.annotation.Nullable;

import li.cil.oc.api.machine.Arguments;
import li.cil.oc.api.machine.Callback;
import li.cil.oc.api.machine.Context;
import li.cil.oc.api.network.SidedComponent;
import li.cil.oc.api.network.SimpleComponent;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Optional;

/**
 * The OpenComputers interfaces are stripped when that mod is absent, so the class still loads
 * without it.
 */
@Optional.InterfaceList({
    @Optional.Interface (iface = "li.cil.oc.api.network.SimpleComponent", modid = "opencomputers"),
    @Optional.Interface (iface = "li.cil.oc.api.network.SidedComponent", modid = "opencomputers")
})
public class AmuletStoneTE extends TileEntity implements ITickable, SimpleComponent, SidedComponent {
	// Upper bound for redstone; fuel never raises the count past this.
	public static final int MAX_REDSTONE = 8;

	// The status check runs when tick exceeds this, so once every 21 updates.
	private final int MAX_TICK = 20;
	private int tick = 0;

    // Client animation counters read by AmuletStoneRender; they are not written to NBT.
    public int light = 0;
    public int angle = 0;

    @Override
    public boolean canConnectNode(EnumFacing face) {
        return face == EnumFacing.DOWN;
    }

	// level counts the units left in the current fuel unit, from 0 up to mobs_per_redstone.
	protected boolean isEnable;
	protected int redstone;
	protected int level;

	// A new stone starts enabled, with full fuel and a full level; the NBT load overwrites these
	// for saved stones.
	public AmuletStoneTE() {
		tick = 0;
		isEnable = true;
		redstone = MAX_REDSTONE;
		level = AmuletStoneConfig.mobs_per_redstone;
	}

	public static void checkOCAdapter(World world, BlockPos pos) {
		if(world.field_72995_K) {
			return;
		}

		IBlockState state = world.func_180495_p(pos);
		// OCAPI is rewritten only when it disagrees with whether the block below is named
		// tile.oc.adapter, so a state that is already correct causes no state write.
		String downBlockName = world.func_180495_p(pos.func_177977_b()).func_177230_c().func_149739_a();
        if (state.func_177229_b(AmuletStoneBlock.OCAPI)) {
        	if(!downBlockName.equals("tile.oc.adapter")) {
        		IBlockState newState = state.func_177226_a(AmuletStoneBlock.OCAPI, false);
        		world.func_175656_a(pos, newState);	
        	}
        } else {
        	if(downBlockName.equals("tile.oc.adapter")) {
        		IBlockState newState = state.func_177226_a(AmuletStoneBlock.OCAPI, true);
        		world.func_175656_a(pos, newState);	
        	}
        }		
	}

    @Override
    public void onLoad() {
    	// Syncs OCAPI and issues an update with flag 3. On the server it also registers the packed
    	// position, which the block's removal hook later takes out.
    	IBlockState state = AmuletStoneBlock.blockInstance.func_176223_P();
        checkOCAdapter(field_145850_b, field_174879_c);

		field_145850_b.func_184138_a(field_174879_c, state, state, 3);
		if (!field_145850_b.field_72995_K) { //server side only
			AmuletStonePos.getInstance().add(field_145850_b, field_174879_c.func_177986_g());
		}
    }

    public boolean isTEEnable() {
    	return isEnable;
    }

    public int getTERedstone() {
    	return redstone;
    }

    public int getTEPowerLevel() {
    	// Full units beyond the current one, times mobs_per_redstone, plus the current level; for
    	// example, redstone 8 and level 4 with 4 per unit gives 7*4 + 4 = 32.
    	return (redstone-1)*AmuletStoneConfig.mobs_per_redstone + level;
    }

    // For example, at redstone 6 with 5 offered, total 11 exceeds 8, so cost is 2 and redstone
    // becomes 8; offering 1 instead gives cost 1 and redstone 7. A level of 0 is refilled so the
    // new fuel can be spent.
    public int fuel(int inNum) {
    	if(redstone == MAX_REDSTONE) {
    		return 0;	//stone is full charged
    	}

    	int total = redstone + inNum;
    	int cost;

    	if (total > MAX_REDSTONE) {
    		cost = MAX_REDSTONE - redstone;
    		redstone = MAX_REDSTONE;
    	} else {
    		cost = inNum;
    		redstone = total;
    	}

    	if(level == 0) {
      		level = AmuletStoneConfig.mobs_per_redstone;
    	}    	

    	func_70296_d();
    	return cost;
    }

    // Spends one unit and returns the new power level. For example, redstone 3 with level 1 drops
    // level to 0, then uses one fuel unit, giving redstone 2 and level 4. At redstone 0, level
    // runs down to 0 and later calls return 0.
    public int costPower() {
    	if ((redstone == 0) && (level == 0)) {
    		return 0;
    	}

    	level--;
    	if (level == 0) {
			if (redstone != 0) {
				redstone--;
				level = AmuletStoneConfig.mobs_per_redstone;
			}
    	}

		func_70296_d();
    	return getTEPowerLevel();
    }

    // li.cil.oc.api.network.SimpleComponent
    @Override
    public String getComponentName() {
        return "amulet_stone";
    }

    @Callback
    public Object[] greet(Context context, Arguments args) {
        return new Object[]{String.format("Hello, %s!", args.checkString(0))};
    }

    @Callback
    public Object[] isEnable(Context context, Arguments args) {
        return new Object[]{isEnable};
    }

    @Callback(direct = true)
    public Object[] setEnable(Context context, Arguments args) {
        // The new flag takes effect at the next server status check, which switches POWER off when
        // the stone is disabled.
        isEnable = args.checkBoolean(0);
        func_70296_d();
        return new Object[]{isEnable};
    }

    @Callback
    public Object[] getPowerLevel(Context context, Arguments args) {
    	return new Object[]{(redstone-1)*AmuletStoneConfig.mobs_per_redstone + level};
    }

    /**************************************************************************
     * Network related
     * *************************************************************************/
    @Override
    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        // The packet and the update tag both carry the fields written by the save method, and both
        // client handlers load them the same way, so enable, redstone and level match the server.
        return new SPacketUpdateTileEntity(func_174877_v(), 0, func_189517_E_());
    }

    @Override
	public NBTTagCompound func_189517_E_() {
		NBTTagCompound tagCom = super.func_189517_E_();
		this.func_189515_b(tagCom);
		return tagCom;
	}

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        func_145839_a(packet.func_148857_g());
    }

    public boolean writeNBTToDescriptionPacket() {
        return true;
    }

    // Keeps the tile entity when only POWER or OCAPI changes. Forge otherwise replaces a modded
    // tile entity on any state change, which would reset its counters to the constructor values.
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Missing keys read as false or 0, so a tag without these fields gives a disabled, empty
        // stone.
        isEnable = compound.func_74767_n("enable");
        redstone = compound.func_74762_e("redstone");
        level = compound.func_74762_e("level");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74757_a("enable", isEnable);
        compound.func_74768_a("redstone", redstone);
        compound.func_74768_a("level", level);

        return compound;
    }

    /**************************************************************************
     * Change block state
     ************************************************************************/
	private boolean checkStatus(boolean power, IBlockState state) {
		// Returns the resulting POWER value; on the client the value passed in is returned
		// unchanged.
		if (field_145850_b.field_72995_K) { //client side, do nothing
			return power;
		}

        int neighborPower = field_145850_b.func_175651_c(field_174879_c.func_177977_b(), EnumFacing.UP);
	    if (!power) {    //off->on
		    // Turns on only when the stone is enabled, has fuel and the neighbour power read below
		    // is at most 8; a value of 9 keeps it off. The off test is the exact negation, so
		    // unchanged inputs never flip the state.
		    if (isEnable && (redstone>0) && (neighborPower<=8)) {
        		IBlockState newState = state.func_177226_a(AmuletStoneBlock.POWER, true);
        		field_145850_b.func_175656_a(field_174879_c, newState);
        		power = true;

				field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187715_dR, SoundCategory.BLOCKS, 0.5F, field_145850_b.field_73012_v.nextFloat() * 0.25F + 0.6F);            	
		    }
	    } else {    //on->off
		    if (!isEnable || redstone==0 || (neighborPower>8)) {
        		IBlockState newState = state.func_177226_a(AmuletStoneBlock.POWER, false);
        		field_145850_b.func_175656_a(field_174879_c, newState);           	
        		power = false;

		        field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187712_dQ, SoundCategory.BLOCKS, 0.5F, field_145850_b.field_73012_v.nextFloat() * 0.15F + 0.6F);
		    }
	    }	

		return power;
	}

    @Override
    public void func_73660_a() {
        tick++;

        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        boolean power = state.func_177229_b(AmuletStoneBlock.POWER);

        // The status check and the tick reset happen only on the server.
        if ((tick > MAX_TICK) && !field_145850_b.field_72995_K) {           //server side only
            if(AmuletStoneConfig.work_at_night_only) {
				// In night-only mode, daytime turns POWER off directly, without the sound that
				// checkStatus plays.
				if (field_145850_b.func_72935_r()) {	//daytime
				    if (power) {						//reset power to false
		        		IBlockState newState = state.func_177226_a(AmuletStoneBlock.POWER, false);
		        		field_145850_b.func_175656_a(field_174879_c, newState);
				    }
				} else {                  			    //night
				    checkStatus(power, state);
				}
            } else {	
            	    checkStatus(power, state);
            }

	        tick = 0;
	    }

	    if (field_145850_b.field_72995_K && power) {    //client side only
        	// light rises by 1 up to 50, then by 2, and above 150 wraps to -150, which the
        	// renderer's abs turns into a fall and a rise.
        	light += (light > 50) ? 2 : 1;
        	if(light > 150){
                light = -150;
            }

			// angle advances 4 per update and wraps when it passes 360, so 364 becomes 4.
			angle = angle + 4;
			if(angle>360){
				angle = angle - 360;
			}
        }
    }    
}
