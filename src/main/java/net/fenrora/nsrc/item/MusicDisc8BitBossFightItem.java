/*
 * Registers one rare, single-stack music disc that plays the sound stored under nsrc:musicdisc1 in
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
public class MusicDisc8BitBossFightItem extends NsrcModElements.ModElement {
	/**
	 * Null until Forge injects the registered disc.
	 */
	@ObjectHolder("nsrc:music_disc_8_bit_boss_fight")
	public static final Item item = null;
	public MusicDisc8BitBossFightItem(NsrcModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Queuing a supplier delays construction, and with it the sound lookup, until the list is
		// drained.
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The map is read in this constructor, so the sound must be in it before the supplier
			// runs; 0 is the comparator output argument.
			super(0, NsrcModElements.sounds.get(new ResourceLocation("nsrc:musicdisc1")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("music_disc_8_bit_boss_fight");
		}
	}
}
