/*
 * An item that places a sapphire dimension portal beside the clicked block face and loses one
 * point of durability for each placement. The use handler steps from the clicked block toward the
 * clicked face. It requires the player's edit permission there and a passing world check at that
 * position. Then it calls SapphireDimensionDimension.portal.portalSpawn and damages the stack.
 */
package net.fenrora.nsrc.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.world.dimension.SapphireDimensionDimension;

public class SapphireDimensionItem extends Item {
	@ObjectHolder("nsrc:sapphire_dimension")
	public static final Item item = null;

	public SapphireDimensionItem() {
		// Takes 64 points of damage, one per portal placed, before it breaks.
		super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(64));
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The portal goes into the neighbouring position on the clicked side, never into the
		// clicked block.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// A refused edit returns FAIL before the world is touched, so the stack keeps its
		// durability.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			boolean success = false;
			// If func_175623_d reports false for pos, the method falls through with success still
			// false and returns FAIL without damaging the stack.
			if (world.func_175623_d(pos)) {
				SapphireDimensionDimension.portal.portalSpawn(world, pos);
				itemstack.func_222118_a(1, entity, livingEntity -> {
					livingEntity.func_213334_d(context.func_221531_n());
				});
				success = true;
			}
			return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
		}
	}
}
