/*
 * Adds element sort id 79, whose only supplier builds the marabou_milkchocolate item; there is no
 * block. The item's override of func_77654_b lets the superclass produce the stack first. It then
 * runs MarabouMilkchocolateFoodEatenProcedure with the entity and returns the superclass's stack
 * unchanged.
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
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;
import net.fenrora.nsrc.procedures.MarabouMilkchocolateFoodEatenProcedure;

/**
 * Registers Marabou milk chocolate, a food whose eating runs its procedure.
 */
@NsrcModElements.ModElement.Tag
public class MarabouMilkchocolateItem extends NsrcModElements.ModElement {
	/**
	 * Filled from nsrc:marabou_milkchocolate, the mod id plus the name set in FoodItemCustom.
	 */
	@ObjectHolder("nsrc:marabou_milkchocolate")
	public static final Item item = null;
	public MarabouMilkchocolateItem(NsrcModElements instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.RARE)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(1f).func_221455_b().func_221453_d()));
			setRegistryName("marabou_milkchocolate");
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Only entity is supplied, so the procedure gets no world or position. It runs
				// after super, so it sees the entity as the superclass left it.
				MarabouMilkchocolateFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
