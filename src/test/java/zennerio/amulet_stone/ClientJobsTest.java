/*
 * Client-side checks of the amulet stone. Each test loads the mod as a client, puts the stone's
 * default state at (0, 64, 0) in a client world that Minecraft also shows, and then checks
 * registration, drawing, per-tick animation or display-tick particles. JUnit builds a new instance
 * for each test, so the world and the tile entity taken in setup belong to that test alone.
 */
package zennerio.amulet_stone;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class ClientJobsTest {
    World world = new World(true);
    BlockPos pos = new BlockPos(0, 64, 0);
    AmuletStoneTE te;

    @Before
    public void placeAStone() throws Exception {
        Loader.load(AmuletStone.class, Side.CLIENT);
        Minecraft.func_71410_x().world = world;
        world.func_175656_a(pos, AmuletStoneBlock.blockInstance.func_176223_P());
        te = (AmuletStoneTE) world.func_175625_s(pos);
    }

    /**
     * Sets POWER directly on the stored state instead of waiting for a night-time status check.
     */
    void power() {
        world.func_175656_a(pos, world.func_180495_p(pos).func_177226_a(AmuletStoneBlock.POWER, true));
    }

    /**
     * Checks one recorded draw by its mode, its vertex count and the texture bound from
     * textures/blocks/.
     */
    void assertDraw(int index, int mode, int vertices, String texture) {
        Object[] draw = Tessellator.draws.get(index);
        assertEquals(Arrays.asList(mode, vertices, new ResourceLocation("textures/blocks/" + texture + ".png")), Arrays.asList(draw[0], ((List<?>) draw[2]).size(), draw[3]));
    }

    @Test
    public void clientLoadingBindsTheRendererAndItemModel() {
        assertTrue(ClientRegistry.renderers.get(AmuletStoneTE.class) instanceof AmuletStoneRender);
        assertEquals(new ResourceLocation("amulet_stone:amulet_stone#inventory"), ModelLoader.locations.get(AmuletStoneBlock.itemInstance));
    }

    @Test
    public void rendersTheShellAndRedstoneCoreWhilePowered() {
        AmuletStoneRender render = (AmuletStoneRender) ClientRegistry.renderers.get(AmuletStoneTE.class);
        Tessellator.draws.clear();
        // The first render is of the unpowered stone; the second comes after light and angle are
        // set on the powered stone.
        render.func_192841_a(te, 0, 0, 0, 0, -1, 1);
        power();
        te.light = -100;
        te.angle = 40;
        render.func_192841_a(te, 0, 0, 0, 0, -1, 1);
        // Mode 7 is GL_QUADS and 4 is GL_TRIANGLES, and five draws are expected over both renders.
        Object[] model = Tessellator.draws.get(2);
        // 24 quad vertices are a cube's six faces with four corners each.
        assertEquals(Arrays.asList(7, DefaultVertexFormats.field_176600_a, 24), Arrays.asList(model[0], model[1], ((List<?>) model[2]).size()));
        // Every model vertex must lie within 0.5 of zero in y, so the block model is drawn centred
        // on the render origin and not at the stone's height of 64.
        for (Object vertex : (List<?>) model[2]) assertEquals(0, ((double[]) vertex)[1], 0.5);
        assertDraw(1, 4, 24, "stone");
        // 192 matches makeDiamondCornerVertices: 8 corners times 6 faces times 4 vertices.
        assertDraw(3, 7, 192, "diamond_block");
        // 24 matches makeRedstoneCoreVertices: 8 triangles of 3 vertices.
        assertDraw(4, 4, 24, "redstone_block");
        assertEquals(5, Tessellator.draws.size());
        // A light of -100 must reach the lightmap as a brightness of 140, and the angle of 40 must
        // become a rotation of 40.
        assertEquals(140, OpenGlHelper.lastBrightnessX, 0);
        assertEquals(40, GL11.angle, 0);
    }

    @Test
    public void aPoweredClientStoneAnimates() {
        power();
        te.light = 50;
        // Two client ticks while powered take light from 50 to 53 and angle to 8.
        world.tick();
        world.tick();
        assertEquals(Arrays.asList(53, 8), Arrays.asList(te.light, te.angle));
        te.light = 150;
        te.angle = 358;
        // From light 150, one tick flips it to -150, and angle 358 must come out as 2, so the
        // angle wraps past 360.
        world.tick();
        assertEquals(Arrays.asList(-150, 2), Arrays.asList(te.light, te.angle));
    }

    @Test
    public void creationArmsOneParticleBurst() {
        IBlockState state = world.func_180495_p(pos);
        world.func_175656_a(pos.func_177974_f(), new Block(Material.field_151591_t).func_176223_P());
        // Four particles across two display ticks is the count that this test takes as a single
        // burst.
        state.func_177230_c().func_180655_c(state, world, pos, world.field_73012_v);
        state.func_177230_c().func_180655_c(state, world, pos, world.field_73012_v);
        assertEquals(4, world.particles.size());
        for (Object[] particle : world.particles) {
            assertSame(EnumParticleTypes.PORTAL, particle[0]);
            assertTrue((double) particle[1] < 1);
        }
    }
}
