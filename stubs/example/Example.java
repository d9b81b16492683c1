// Example: the stand-in host loads the mod as a dedicated server does and plays one night with a stone.
package example;

import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.*;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.relauncher.*;
import zennerio.amulet_stone.*;

public class Example {
    public static void main(String[] args) throws Exception {
        Loader.load(AmuletStone.class, Side.SERVER);
        World world = new World(false);
        world.load();
        BlockPos pos = new BlockPos(0, 64, 0);
        System.out.println("stone placed: " + world.place(pos, AmuletStoneBlock.blockInstance));
        AmuletStoneTE te = (AmuletStoneTE) world.func_175625_s(pos);
        EntityItem redstone = new EntityItem(world, 0, 65, 0, new ItemStack(Items.field_151137_ax, 5));
        redstone.land();
        System.out.println("5 redstone land on it; it takes " + (5 - redstone.func_92059_d().func_190916_E()) + ", holding " + te.getTERedstone());
        for (world.time = 12000; world.time < 18000; ) world.tick();
        System.out.println("midnight: powered " + world.func_180495_p(pos).func_177229_b(AmuletStoneBlock.POWER) + ", sounds " + world.sounds.size());
        System.out.println("mob 3 blocks away spawns: " + world.spawnEntity(new EntityMob(world, 3, 64, 3)) + ", mobs left " + te.getTEPowerLevel());
        System.out.println("mob 100 blocks away spawns: " + world.spawnEntity(new EntityMob(world, 100, 64, 0)));
        while (world.time < 24100) world.tick();
        System.out.println("dawn: powered " + world.func_180495_p(pos).func_177229_b(AmuletStoneBlock.POWER));
        world.destroyBlock(pos);
        System.out.println("stone broken, drops bone: " + (((EntityItem) world.entities.get(1)).func_92059_d().func_77973_b() == Items.field_151103_aS));
    }
}
