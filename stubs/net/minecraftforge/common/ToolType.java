// Stand-in for Forge 36: the kind of tool that harvests a block.
package net.minecraftforge.common;

public class ToolType {
	public static final ToolType PICKAXE = new ToolType(), AXE = new ToolType();
}
