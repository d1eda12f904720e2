// Stand-in for Minecraft 1.16.5: a record that plays its sound in a jukebox.
package net.minecraft.item;

import net.minecraft.util.SoundEvent;

public class MusicDiscItem extends Item {
	public final SoundEvent sound;

	public MusicDiscItem(int comparatorValue, SoundEvent sound, Item.Properties properties) {
		// comparatorValue goes unused; Minecraft keeps it for comparators.
		super(properties);
		this.sound = sound;
	}
}
