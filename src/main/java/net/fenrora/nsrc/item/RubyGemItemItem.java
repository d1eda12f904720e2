package net.fenrora.nsrc.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;

/**
 * The ruby gem: the ruby ore's drop and the repair material of the ruby tools and armour.
 */
@NsrcModElements.ModElement.Tag
public class RubyGemItemItem extends NsrcModElements.ModElement {
	@ObjectHolder("nsrc:ruby_gem_item")
	public static final Item item = null;
	public RubyGemItemItem(NsrcModElements instance) {
		// Sortid 22, the earliest of the elements here.
		super(instance, 22);
	}

	@Override
	public void initElements() {
		// The name must match the object holder nsrc:ruby_gem_item.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64)).setRegistryName("ruby_gem_item"));
	}
}
