// Stand-in for Minecraft 1.16.5: the effects that the mod gives.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = new Effect(), field_76422_e = new Effect(), field_188424_y = new Effect(), field_204839_B = new Effect();
}
