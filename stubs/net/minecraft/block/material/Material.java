// Stand-in for Minecraft 1.16.5: a block's material, which matters to the game's physics only.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151576_e = new Material(), field_151575_d = new Material(), field_151584_j = new Material();
}
