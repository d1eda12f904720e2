/*
 * Adds element sort id 80 with one item supplier for ruby_wrapped_in_fine_leather. On func_77659_a
 * the superclass's result is computed first. Its stack, the player's coordinates, the world and
 * the player then go to RubyWrappedInFineLeatherRightClickedInAirProcedure. The superclass's
 * result is returned as it was.
 */
package net.fenrora.nsrc.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;
import net.fenrora.nsrc.procedures.RubyWrappedInFineLeatherRightClickedInAirProcedure;

/**
 * Registers the ruby wrapped in fine leather, a damageable item whose right click in the air runs its procedure.
 */
@NsrcModElements.ModElement.Tag
public class RubyWrappedInFineLeatherItem extends NsrcModElements.ModElement {
	/**
	 * Filled from nsrc:ruby_wrapped_in_fine_leather, matching the name set in ItemCustom.
	 */
	@ObjectHolder("nsrc:ruby_wrapped_in_fine_leather")
	public static final Item item = null;
	public RubyWrappedInFineLeatherItem(NsrcModElements instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(10).func_208103_a(Rarity.EPIC));
			setRegistryName("ruby_wrapped_in_fine_leather");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// Taken from the superclass's result, so the procedure works on the same stack that
			// goes back to the caller.
			ItemStack itemstack = ar.func_188398_b();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The coordinates come from the player entity, not from any block position.
				$_dependencies.put("x", entity.func_226277_ct_());
				$_dependencies.put("y", entity.func_226278_cu_());
				$_dependencies.put("z", entity.func_226281_cx_());
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				RubyWrappedInFineLeatherRightClickedInAirProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
