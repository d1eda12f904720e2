/*
 * Registers a rare food item that runs a separate procedure when an entity finishes eating it.
 * initElements queues a supplier that builds FoodItemCustom, and Forge later fills the static item
 * field. On finishing, the base Item handling runs first, then the procedure, which gets the world
 * and entity in a map.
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
import net.fenrora.nsrc.procedures.CinnamonBunFoodEatenProcedure;

@NsrcModElements.ModElement.Tag
public class CinnamonBunItem extends NsrcModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered under this id, so read it only after
	 * registration.
	 */
	@ObjectHolder("nsrc:cinnamon_bun")
	public static final Item item = null;
	public CinnamonBunItem(NsrcModElements instance) {
		super(instance, 78);
	}

	@Override
	public void initElements() {
		// A supplier is queued instead of an item, so FoodItemCustom is built only when the list
		// is drained.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.RARE)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(5f).func_221455_b().func_221453_d()));
			setRegistryName("cinnamon_bun");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 5;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// super runs before the procedure, and the stack returned is the one super produced,
			// not rebuilt afterward.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				// A fresh map per call, so nothing carries over between eat events.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				CinnamonBunFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
