/*
 * Registers a ruby axe whose tier is an anonymous IItemTier. Its repair ingredient is built from
 * RubyGemItemItem.item each time the tier is asked for it. initElements only queues a supplier on
 * elements.items; the axe is created and named ruby_axe when that supplier runs.
 */
package net.fenrora.nsrc.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;

@NsrcModElements.ModElement.Tag
public class RubyAxeItem extends NsrcModElements.ModElement {
	@ObjectHolder("nsrc:ruby_axe")
	public static final Item item = null;

	public RubyAxeItem(NsrcModElements instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2031;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 7f;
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
		}.setRegistryName("ruby_axe"));
	}
}
