/*
 * Registers a ruby shovel through a supplier on elements.items, using an inline tier shared in
 * most values with the other ruby tools. Its repair ingredient comes from RubyGemItemItem.item
 * when requested. The static item field is filled by Forge injection once ruby_shovel is
 * registered.
 */
package net.fenrora.nsrc.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;

@NsrcModElements.ModElement.Tag
public class RubyShovelItem extends NsrcModElements.ModElement {
	@ObjectHolder("nsrc:ruby_shovel")
	public static final Item item = null;

	public RubyShovelItem(NsrcModElements instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 2031;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				// Returns 0.75, the only fractional value among the ruby tools for this method.
				return 0.75f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("ruby_shovel"));
	}
}
