/*
 * Registers one rare, single-stack music disc that plays the sound stored under nsrc:musicdisc6 in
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
public class MusicDiscCaveOFTheTotemsItem extends NsrcModElements.ModElement {
	/**
	 * Null until Forge injects the disc registered under this id.
	 */
	@ObjectHolder("nsrc:music_disc_cave_of_the_totems")
	public static final Item item = null;
	public MusicDiscCaveOFTheTotemsItem(NsrcModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		// The supplier delays construction, and so the sound lookup, until the list is drained.
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound map is read right here, so its entry must exist before this runs; 0 is the
			// comparator output argument.
			super(0, NsrcModElements.sounds.get(new ResourceLocation("nsrc:musicdisc6")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("music_disc_cave_of_the_totems");
		}
	}
}
