// Stand-in for Minecraft 1.16.5: the sounds a block makes, which the host does not play.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType(), field_185848_a = new SoundType(), field_185850_c = new SoundType(),
			field_185853_f = new SoundType();
}
