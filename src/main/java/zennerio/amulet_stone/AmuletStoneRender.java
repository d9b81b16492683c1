/*
 * Draws each stone through a tile entity special renderer. It first draws the block's baked model,
 * then, when POWER is set, a diamond-textured corner shape, and last a core whose texture depends
 * on POWER. The core's vertices use the tile entity's angle, and its light value comes from the
 * tile entity's light counter; both counters are advanced on the client by AmuletStoneTE's update
 * method. All the extra geometry comes from SPModelHelper.
 */
package zennerio.amulet_stone;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class AmuletStoneRender extends TileEntitySpecialRenderer<AmuletStoneTE> {

    private static final ResourceLocation CoreEnableTexture = new ResourceLocation("textures/blocks/redstone_block.png");
    private static final ResourceLocation DiamondBlockTexture = new ResourceLocation("textures/blocks/diamond_block.png");
    private static final ResourceLocation CoreDisableTexture = new ResourceLocation("textures/blocks/stone.png");

    @Override
    public void func_192841_a(AmuletStoneTE te, double x, double y, double z, float partialTicks, int destroyStage, float f) {

        // Standard setup
        IBlockState state = this.func_178459_a().func_180495_p(te.func_174877_v());
        boolean power = state.func_177229_b(AmuletStoneBlock.POWER);

        GlStateManager.func_179094_E();
        // Centres the origin on the block; the model pass below offsets its buffer by -pos - 0.5
        // so the world-positioned block vertices land around this centre.
        GlStateManager.func_179137_b(x + 0.5, y + 0.5, z + 0.5);
        GlStateManager.func_179114_b(0.0F, 0.0F, 0.0F, 0.0F);
        GlStateManager.func_179152_a(1.0F, 1.0F, 1.0F);

        //Draw Stone
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferBuilder = tessellator.func_178180_c();
        bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);
        BlockRendererDispatcher dispatcher = Minecraft.func_71410_x().func_175602_ab();

        IBakedModel model = dispatcher.func_184389_a(state);
        BlockPos pos = te.func_174877_v();
        bufferBuilder.func_178969_c(-pos.func_177958_n() - 0.5, -pos.func_177956_o() - 0.5, -pos.func_177952_p() - 0.5);
        dispatcher.func_175019_b().func_178267_a(this.func_178459_a(), model, state, pos, bufferBuilder, true);
        // Zeroes the offset set for the model pass, so the SPModelHelper buffers are built in the
        // centred local space.
        bufferBuilder.func_178969_c(0, 0, 0);
        tessellator.func_78381_a();

        // These two state changes are reversed by the matching calls near the end, before the
        // matrix is popped.
        GlStateManager.func_179140_f();
        GlStateManager.func_179101_C();

		//Make diamond block
        if (power) {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 220.0F, 220.0F);
            func_147499_a(DiamondBlockTexture);
            bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
            SPModelHelper.getInstance().makeDiamondCornerVertices(bufferBuilder);
            tessellator.func_78381_a();

            GlStateManager.func_179124_c( 1f, 1f, 1f );
        }

        // Make Redstone Core
        if (power) {
            // The value follows te.light, which climbs to just past 150 and then jumps to -150;
            // abs turns that into a rise and fall. For example, light 120 or -120 both give 240 -
            // 120 = 120.
            OpenGlHelper.func_77475_a( OpenGlHelper.field_77476_b, (240-Math.abs(te.light)), 100.0F );
        }

        // An unpowered stone still draws its core, with the stone texture instead of the redstone
        // one.
        func_147499_a(power ? CoreEnableTexture : CoreDisableTexture);
        bufferBuilder.func_181668_a(GL11.GL_TRIANGLES, DefaultVertexFormats.field_181707_g);
        SPModelHelper.getInstance().makeRedstoneCoreVertices(bufferBuilder, te.angle);
        GL11.glRotatef(te.angle, 0.0f, 1.0f, 0.0f);

        tessellator.func_78381_a();
        if (power) {
            GlStateManager.func_179124_c( 1f, 1f, 1f );
        }	

        GlStateManager.func_179145_e();
        GlStateManager.func_179091_B();

        GlStateManager.func_179121_F();
    }

	@Override
    public boolean func_188185_a(AmuletStoneTE te) {
        return true;
    }
}
