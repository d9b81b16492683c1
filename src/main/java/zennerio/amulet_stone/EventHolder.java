/*
 * Keeps hostile mobs from appearing near powered amulet stones. When a mob joins a server world,
 * each stored stone position in that world is checked, and the first enabled, powered stone in
 * range stops the mob. World load and unload events fill and drop the shared position store, and
 * breaking a stone removes its entry.
 */
package zennerio.amulet_stone;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventHolder {
	private int rangeSq;
	private AmuletStonePos stonesPos;
	
	public EventHolder() {
		// Squared once here, so later config changes are not seen; a range of 8 gives 64.
		rangeSq = AmuletStoneConfig.range * AmuletStoneConfig.range;
		stonesPos = AmuletStonePos.getInstance();
	}
	
	@SubscribeEvent
	public void onEntityJoin(EntityJoinWorldEvent event) {
		World world = event.getWorld();

		if(!(event.getEntity() instanceof EntityMob)) {
			return;
		}
		if(world.field_72995_K) {
			return;
		}
		
		EntityMob mob = (EntityMob)event.getEntity();
		
		for(Long posLong : stonesPos.getStones(world)) {
			BlockPos pos = BlockPos.func_177969_a(posLong);
			IBlockState state = world.func_180495_p(pos);
			// Stale positions whose block is no longer a stone are skipped but left in the store.
			if(state.func_177230_c() != AmuletStoneBlock.blockInstance) {
				continue;
			}
			// Strict comparison: a mob exactly at the range edge is untouched.
			if(mob.func_174818_b(pos) < rangeSq) {
				AmuletStoneTE te = (AmuletStoneTE)world.func_175625_s(pos);
				if(!te.isTEEnable() || te.getTEPowerLevel() == 0 || !state.func_177229_b(AmuletStoneBlock.POWER)) {
					continue;
				}
				// When the join cannot be canceled, the mob is killed instead and no power is
				// spent.
				if(event.isCancelable()) {
					event.setCanceled(true); // Cancel spawn.
					AmuletStoneBlock.effectTrigger = true;
					te.costPower();
					world.func_184138_a(pos, state, state, 3);
				} else {
					mob.func_70106_y();
				}
				// At most one stone acts on each mob.
				break;
			}
		}
	}
	
	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {
		World world = event.getWorld();
		stonesPos.load(world);
	}
	
	@SubscribeEvent
	public void onWorldUnload(WorldEvent.Unload event) {
		World world = event.getWorld();
		stonesPos.unload(world);
	}
	
	@SubscribeEvent
	public void onBreakAmuletStone(BlockEvent.BreakEvent event) {
		World world = event.getWorld();
		BlockPos pos = event.getPos();
		if(world.func_180495_p(pos).func_177230_c() != AmuletStoneBlock.blockInstance) {
			return;
		}
		// Stored in the same long form that onEntityJoin decodes.
		stonesPos.remove(world, pos.func_177986_g());
	}
}
