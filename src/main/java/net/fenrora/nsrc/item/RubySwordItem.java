/*
 * Registers a ruby sword through a queued supplier, with its own inline tier. The tier differs
 * from the other ruby tools: it returns 4 rather than 9 from func_200928_b and 0 rather than 4
 * from func_200925_d. It also goes in item group field_78037_j, the group the armor uses, instead
 * of the tools' field_78040_i.
 */
package net.fenrora.nsrc.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;

@NsrcModElements.ModElement.Tag
public class RubySwordItem extends NsrcModElements.ModElement {
	@ObjectHolder("nsrc:ruby_sword")
	public static final Item item = null;

	public RubySwordItem(NsrcModElements instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2031;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(RubyGemItemItem.item));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
		}.setRegistryName("ruby_sword"));
	}
}
