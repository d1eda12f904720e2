// Stand-in for Minecraft 1.16.5: the vanilla blocks that the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * Every block here is a plain block, air included, unlike Minecraft.
	 */
	public static final Block field_150350_a = plain(), field_150348_b = plain(), field_196650_c = plain(), field_196656_g = plain(),
			field_150346_d = plain(), field_150349_c = plain(), field_196605_bc = plain(), field_196606_bd = plain(), field_196800_gd = plain(),
			field_196554_aH = plain();

	private static Block plain() {
		return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
	}
}
