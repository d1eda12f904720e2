/*
 * Registers a ruby hoe using the same inline tier pattern as the other ruby tools. It repairs with
 * RubyGemItemItem.item and is created and named ruby_hoe only when the queued supplier runs.
 */
package net.fenrora.nsrc.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;

@NsrcModElements.ModElement.Tag
public class RubyHoeItem extends NsrcModElements.ModElement {
	@ObjectHolder("nsrc:ruby_hoe")
	public static final Item item = null;

	public RubyHoeItem(NsrcModElements instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 2031;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				// Returns -1 here, where the axe returns 7, the pickaxe 3 and the shovel 0.75 from
				// the same method.
				return -1f;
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
		}, 0, 0f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("ruby_hoe"));
	}
}
