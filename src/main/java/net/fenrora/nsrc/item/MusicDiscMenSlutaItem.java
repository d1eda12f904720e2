/*
 * Registers one rare, single-stack music disc that plays the sound stored under nsrc:musicdisc2 in
 * the shared NsrcModElements.sounds map.
 */
package net.fenrora.nsrc.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;

@NsrcModElements.ModElement.Tag
public class MusicDiscMenSlutaItem extends NsrcModElements.ModElement {
	/**
	 * Null until Forge injects the registered disc.
	 */
	@ObjectHolder("nsrc:music_disc_men_sluta")
	public static final Item item = null;
	public MusicDiscMenSlutaItem(NsrcModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// The supplier delays construction, and so the sound lookup, until the list is drained.
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound map is read here, so its entry must exist before the item is built; 0 is
			// the comparator output argument.
			super(0, NsrcModElements.sounds.get(new ResourceLocation("nsrc:musicdisc2")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("music_disc_men_sluta");
		}
	}
}
