/*
 * Registers one reinforced ruby pickaxe. Its tool tier is an anonymous IItemTier whose methods
 * return fixed numbers, and Forge injects the finished item into the static field.
 */
package net.fenrora.nsrc.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;

@NsrcModElements.ModElement.Tag
public class ReinforcedRubyPickaxeItem extends NsrcModElements.ModElement {
	/**
	 * Null until Forge injects the registered pickaxe.
	 */
	@ObjectHolder("nsrc:reinforced_ruby_pickaxe")
	public static final Item item = null;
	public ReinforcedRubyPickaxeItem(NsrcModElements instance) {
		super(instance, 64);
	}

	@Override
	public void initElements() {
		// A new tier object is made each time the supplier runs, so no other tool shares it.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 0;
			}

			@Override
			public float func_200928_b() {
				return 18;
			}

			@Override
			public float func_200929_c() {
				return 4.5f;
			}

			@Override
			public int func_200925_d() {
				return 5;
			}

			@Override
			public int func_200927_e() {
				return 20;
			}

			@Override

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("reinforced_ruby_pickaxe"));
	}
}
