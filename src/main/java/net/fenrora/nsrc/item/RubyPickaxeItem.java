/*
 * Registers a ruby pickaxe with an inline tier that matches the axe's in every value except the
 * one at func_200929_c. Its repair ingredient is read from RubyGemItemItem.item when requested.
 * The item is built and named ruby_pickaxe only when the supplier queued in initElements runs.
 */
package net.fenrora.nsrc.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;

@NsrcModElements.ModElement.Tag
public class RubyPickaxeItem extends NsrcModElements.ModElement {
	@ObjectHolder("nsrc:ruby_pickaxe")
	public static final Item item = null;

	public RubyPickaxeItem(NsrcModElements instance) {
		super(instance, 60);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2031;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(RubyGemItemItem.item));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("ruby_pickaxe"));
	}
}
