/*
 * Server-side checks of the amulet stone. Each test loads the mod as a dedicated server with Waila
 * present, loads a fresh server world and places one stone at (0, 64, 0). The tests then drive it
 * through helpers that run status checks, drop items onto it, read its block-state flags and
 * compare the three fields that must stay in sync. They cover registration, the per-world cap,
 * fuel, night-time power, spawn cancelling, signal output, drops, persistence, client sync, the
 * OpenComputers component and the tooltip.
 */
package zennerio.amulet_stone;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import li.cil.oc.api.network.SimpleComponent;
import li.cil.oc.common.block.Adapter;
import mcp.mobius.waila.api.event.WailaTooltipEvent;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.Test;

public class ServerJobsTest {
    World world = new World(false);
    /**
     * below is the block under the stone, where redstone sources and the OpenComputers adapter are
     * put.
     */
    BlockPos pos = new BlockPos(0, 64, 0), below = pos.func_177977_b();
    AmuletStoneTE te;

    @Before
    public void placeAStone() throws Exception {
        // The extra "waila" marks that mod as present, which is what registers the tooltip
        // listener.
        Loader.load(AmuletStone.class, Side.SERVER, "waila");
        world.load();
        te = place(pos);
    }

    AmuletStoneTE place(BlockPos at) {
        // Placement goes through the world's placing path, so the per-world cap applies, and a
        // refused placement fails the test.
        assertTrue(world.place(at, AmuletStoneBlock.blockInstance));
        return (AmuletStoneTE) world.func_175625_s(at);
    }

    boolean is(PropertyBool property) {
        return world.func_180495_p(pos).func_177229_b(property);
    }

    void set(BlockPos at, Block block) {
        world.func_175656_a(at, block.func_176223_P());
    }

    /**
     * Sets the clock and then ticks 21 times; in these tests 13000 stands for night and 0 for day.
     */
    void checkAt(long time) {
        world.time = time;
        for (int i = 0; i <= 20; i++) world.tick();    // one status check
    }

    /**
     * Drops 10 of the item just above the stone and returns what is left after it lands, so 10
     * minus the result is what the stone took.
     */
    int landing(Item item) {
        EntityItem stack = new EntityItem(world, 0.5, 65, 0.5, new ItemStack(item, 10));
        stack.land();
        return stack.func_92059_d().func_190916_E();
    }

    /**
     * The enabled flag, the stored redstone and the level: the fields that NBT, the update packet
     * and the update tag must carry.
     */
    List<Object> data(AmuletStoneTE stone) {
        return Arrays.asList(stone.isEnable, stone.redstone, stone.level);
    }

    @Test
    public void loadingRegistersTheStone() throws Exception {
        ResourceLocation name = new ResourceLocation("amulet_stone:amulet_stone");
        // The block and the item share one registry name.
        assertSame(AmuletStoneBlock.blockInstance, ForgeRegistries.BLOCKS.get(name));
        assertSame(AmuletStoneBlock.itemInstance, ForgeRegistries.ITEMS.get(name));
        List<Object> recipe = GameRegistry.recipes.get(new ResourceLocation("amulet_stone:amulet_stone_recipe"));
        assertSame(AmuletStoneBlock.itemInstance, ((ItemStack) recipe.get(0)).func_77973_b());
        // The recipe is the one-slot pattern "D", with D a diamond, and it yields the stone item.
        assertEquals(Arrays.asList("D", 'D', Items.field_151045_i), recipe.subList(1, 4));
        assertSame(AmuletStoneTE.class, GameRegistry.tileEntities.get("AmuletStoneTE"));
        // EventHolder comes first and WailaEventHolder second, because Waila was marked present;
        // loading again without it leaves one listener.
        assertTrue(MinecraftForge.EVENT_BUS.listeners.get(0) instanceof EventHolder);
        assertTrue(MinecraftForge.EVENT_BUS.listeners.get(1) instanceof WailaEventHolder);
        Loader.load(AmuletStone.class, Side.SERVER);
        assertEquals(1, MinecraftForge.EVENT_BUS.listeners.size());
    }

    @Test
    public void placingIsCappedPerWorld() {
        // x runs from 1 to one below the limit, so with the stone at x = 0 the world holds
        // stones_per_world stones and the extra at x = 9 is refused.
        for (int x = 1; x < AmuletStoneConfig.stones_per_world; x++) place(new BlockPos(x, 64, 0));
        BlockPos extra = new BlockPos(9, 64, 0);
        assertFalse(world.place(extra, AmuletStoneBlock.blockInstance));
        World other = new World(false);
        other.load();
        // The cap is counted per world, so a second world still accepts a stone.
        assertTrue(other.place(extra, AmuletStoneBlock.blockInstance));
        // Breaking one stone frees a slot for the extra.
        world.destroyBlock(pos);
        place(extra);
        // Unloading drops the world's stone record, so the lookup gives null.
        world.unload();
        assertNull(AmuletStonePos.getInstance().getStones(world));
    }

    @Test
    public void landingRedstoneFeedsOnlyWhatIsLacking() {
        // A new stone holds 8 of 8 redstone, as the tooltip test shows, so all 10 come back.
        assertEquals(10, landing(Items.field_151137_ax));
        te.redstone = 5;
        // Bones are not taken.
        assertEquals(10, landing(Items.field_151103_aS));
        // At 5 of 8 the stone takes the 3 it lacks, which leaves 7 of the 10.
        assertEquals(7, landing(Items.field_151137_ax));
        assertEquals(8, te.redstone);
    }

    @Test
    public void powersAtNightAndKeepsItsTileEntity() {
        checkAt(13000);
        assertTrue(is(AmuletStoneBlock.POWER));
        // Switching on at night records exactly one sound.
        assertEquals(Arrays.asList(SoundEvents.field_187715_dR), world.sounds);
        checkAt(0);
        assertFalse(is(AmuletStoneBlock.POWER));
        set(below, new Block(Material.field_151591_t) {
            @Override
            public int func_180656_a(IBlockState state, IBlockAccess access, BlockPos at, EnumFacing side) { return 9; }
        });
        // With a block below giving a weak power of 9, a night check no longer powers the stone.
        checkAt(13000);
        assertFalse(is(AmuletStoneBlock.POWER));
        set(below, Blocks.field_150350_a);
        // Clearing work_at_night_only lets a daytime check power the stone; the static flag is
        // restored before the assertion so later tests see the default.
        AmuletStoneConfig.work_at_night_only = false;
        checkAt(0);
        AmuletStoneConfig.work_at_night_only = true;
        assertTrue(is(AmuletStoneBlock.POWER));
        // The tile entity survives all these state changes as the same object.
        assertSame(te, world.func_175625_s(pos));
    }

    @Test
    public void hostileSpawnsNearAPoweredStoneAreCancelled() {
        checkAt(13000);
        // A mob spawning at (3, 64, 3) near a powered stone is cancelled and costs one, so 32
        // becomes 31.
        assertFalse(world.spawnEntity(new EntityMob(world, 3, 64, 3)));
        assertEquals(31, te.getTEPowerLevel());
        // A mob 16 blocks away and a non-mob entity spawn as normal.
        assertTrue(world.spawnEntity(new EntityMob(world, 16, 64, 0)));
        assertTrue(world.spawnEntity(new EntityItem(world, 1, 64, 1, null)));
        // A disabled stone does not cancel spawns, even while powered.
        te.isEnable = false;
        assertTrue(world.spawnEntity(new EntityMob(world, 3, 64, 3)));
        te.isEnable = true;
        checkAt(0);
        // A daytime check unpowers the stone, so the spawn goes ahead and the level stays at 31.
        assertTrue(world.spawnEntity(new EntityMob(world, 3, 64, 3)));
        assertEquals(31, te.getTEPowerLevel());
    }

    @Test
    public void aPoweredStoneGivesItsFuelAsSignal() {
        te.redstone = 6;
        // Unpowered, the stone gives no signal upward; powered, it gives its stored redstone, here
        // 6.
        assertEquals(0, world.func_175651_c(pos, EnumFacing.UP));
        checkAt(13000);
        assertEquals(6, world.func_175651_c(pos, EnumFacing.UP));
    }

    @Test
    public void breakingDropsPerPower() {
        // Broken unpowered, the stone drops a bone; placed again and powered at night, it drops
        // redstone.
        for (Item drop : new Item[] {Items.field_151103_aS, Items.field_151137_ax}) {
            world.destroyBlock(pos);
            // The drop is the last entity added to the world.
            assertSame(drop, ((EntityItem) world.entities.get(world.entities.size() - 1)).func_92059_d().func_77973_b());
            place(pos);
            checkAt(13000);
        }
    }

    @Test
    public void nbtAndMetaRoundTrip() throws Exception {
        te.isEnable = false;
        te.level = 3;
        // Writing to NBT and creating a tile entity from that tag must restore all three fields,
        // including the changed enabled flag and level.
        assertEquals(data(te), data((AmuletStoneTE) TileEntity.create(world, te.func_189515_b(new NBTTagCompound()))));
        // Each metadata value from 0 to 3 must come back unchanged from a state and back.
        for (int meta = 0; meta < 4; meta++) {
            assertEquals(meta, AmuletStoneBlock.blockInstance.func_176201_c(AmuletStoneBlock.blockInstance.func_176203_a(meta)));
        }
    }

    @Test
    public void updatePacketAndTagSyncAClientStone() {
        te.isEnable = false;
        te.redstone = 3;
        World client = new World(true);
        client.func_175656_a(pos, AmuletStoneBlock.blockInstance.func_176223_P());
        // The client stone gets the server stone's data by update packet, and a bare tile entity
        // gets it through the update tag.
        AmuletStoneTE viaPacket = (AmuletStoneTE) client.func_175625_s(pos), viaTag = new AmuletStoneTE();
        viaPacket.onDataPacket(null, te.func_189518_D_());
        viaTag.handleUpdateTag(te.func_189517_E_());
        assertEquals(data(te), data(viaPacket));
        assertEquals(data(te), data(viaTag));
    }

    @Test
    public void fuelAndCostPowerAtTheirEdges() {
        // A full stone accepts none of the 5 offered.
        assertEquals(0, te.fuel(5));
        te.redstone = 5;
        // At 5 of 8, all 3 offered are taken, which fills it exactly.
        assertEquals(3, te.fuel(3));
        te.level = 2;
        // With redstone 8 and level 2, one cost returns 29.
        assertEquals(29, te.costPower());
        te.redstone = 1;
        te.level = 1;
        // At redstone 1 and level 1, a cost returns 0, spends the last redstone and leaves the
        // level at 4.
        assertEquals(0, te.costPower());
        assertEquals(Arrays.asList(0, 4), Arrays.asList(te.redstone, te.level));
        te.level = 0;
        // With nothing left, a cost still returns 0.
        assertEquals(0, te.costPower());
        // An empty stone takes both of the 2 offered and then shows 8 mobs left.
        assertEquals(2, te.fuel(2));
        assertEquals(8, te.getTEPowerLevel());
    }

    @Test
    public void anAdapterBelowSetsOcApi() {
        set(below, new Adapter());
        // An adapter below sets OCAPI, and removing it clears the flag.
        assertTrue(is(AmuletStoneBlock.OCAPI));
        set(below, Blocks.field_150350_a);
        assertFalse(is(AmuletStoneBlock.OCAPI));
        set(pos, Blocks.field_150350_a);
        set(below, new Adapter());
        // Placing a stone on top of an adapter that is already there also sets OCAPI.
        place(pos);
        assertTrue(is(AmuletStoneBlock.OCAPI));
    }

    @Test
    public void theComponentAnswersThroughTheBottomOnly() throws Exception {
        set(below, new Adapter());
        // The adapter below reaches the stone through its bottom face, under the component name
        // amulet_stone.
        SimpleComponent stone = Adapter.components(world, below).get("amulet_stone");
        assertEquals("Hello, world!", Adapter.invoke(stone, "greet", "world")[0]);
        assertEquals(true, Adapter.invoke(stone, "isEnable")[0]);
        assertEquals(32, Adapter.invoke(stone, "getPowerLevel")[0]);
        checkAt(13000);
        // setEnable(false) returns the new state, and the next night check leaves the stone
        // unpowered.
        assertEquals(false, Adapter.invoke(stone, "setEnable", false)[0]);
        checkAt(13000);
        assertFalse(is(AmuletStoneBlock.POWER));
        // Wrong argument types fail with the argument-check message.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> Adapter.invoke(stone, "setEnable", "yes")).getMessage().contains("boolean expected"));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> Adapter.invoke(stone, "greet")).getMessage().contains("string expected"));
        set(pos.func_177974_f(), new Adapter());
        // An adapter to the east finds no component, so the stone's side face does not connect.
        assertTrue(Adapter.components(world, pos.func_177974_f()).isEmpty());
    }

    @Test
    public void wailaShowsAStonesState() {
        List<String> tip = new ArrayList<>();
        // A tooltip for a block with no tile entity adds nothing; the stone's tooltip adds three
        // lines, with redstone 8 of 8 and 32 mobs left.
        MinecraftForge.EVENT_BUS.post(new WailaTooltipEvent(tip, () -> null));
        MinecraftForge.EVENT_BUS.post(new WailaTooltipEvent(tip, () -> te));
        assertEquals(Arrays.asList("Enabled: true", "Redstone: 8/8", "Mobs left: 32"), tip);
    }
}
