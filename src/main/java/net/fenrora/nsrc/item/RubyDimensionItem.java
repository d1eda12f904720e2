/*
 * An item that places a ruby dimension portal next to the clicked block face and takes one point
 * of damage for each portal it places. func_195939_a derives the target position from the clicked
 * block and face. It asks the player whether editing there is allowed, then checks the world at
 * that spot. Only if both checks pass does it call RubyDimensionDimension.portal.portalSpawn and
 * apply the damage.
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
import net.fenrora.nsrc.world.dimension.RubyDimensionDimension;

public class RubyDimensionItem extends Item {
	@ObjectHolder("nsrc:ruby_dimension")
	public static final Item item = null;

	public RubyDimensionItem() {
		// Takes 64 points of damage, one per portal placed, before it breaks.
		super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(64));
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the neighbour of the clicked block on the clicked side, not the clicked
		// block itself.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			boolean success = false;
			// When world.func_175623_d(pos) is false, no portal is spawned, no damage is applied
			// and the result is FAIL.
			if (world.func_175623_d(pos)) {
				RubyDimensionDimension.portal.portalSpawn(world, pos);
				// Damage is applied only after portalSpawn returns, so a portal is placed before
				// the stack can wear out.
				itemstack.func_222118_a(1, entity, livingEntity -> {
					livingEntity.func_213334_d(context.func_221531_n());
				});
				success = true;
			}
			return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
		}
	}
}
