/*
 * Registers a food item that runs SwedishMeatballsFoodEatenProcedure for the eating entity once
 * the normal finish-eating handling is done. initElements queues a supplier creating
 * FoodItemCustom, which sets its own registry name inside its constructor. The procedure gets its
 * inputs through a string-keyed map that holds only the entity.
 */
package net.fenrora.nsrc.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;
import net.fenrora.nsrc.procedures.SwedishMeatballsFoodEatenProcedure;

@NsrcModElements.ModElement.Tag
public class SwedishMeatballsItem extends NsrcModElements.ModElement {
	@ObjectHolder("nsrc:swedish_meatballs")
	public static final Item item = null;

	public SwedishMeatballsItem(NsrcModElements instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food.Builder chain is evaluated for each FoodItemCustom instance, with 10 and 3f
			// as its two numeric settings. The stack limit is 64 and the rarity COMMON.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(10).func_221454_a(3f).func_221451_a().func_221453_d()));
			setRegistryName("swedish_meatballs");
		}

		/**
		 * Returns 40 for every stack, whatever the stack's contents or count.
		 */
		public int func_77626_a(ItemStack stack) {
			return 40;
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass runs first, so the procedure sees the entity after the standard
			// finish-using logic. The procedure's work never changes the stack returned here.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				// A new map is built on every call, so no state carries over between meals.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SwedishMeatballsFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
