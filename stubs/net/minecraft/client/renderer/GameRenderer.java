// Stand-in for Minecraft 1.16.5's renderer, which the host does not run.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class GameRenderer {
	public ItemStack itemActivationItem;

	public void func_190565_a(ItemStack stack) {
		itemActivationItem = stack;
	}
}
