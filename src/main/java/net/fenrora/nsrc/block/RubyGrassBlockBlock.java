/*
 * Adds element sort id 30, with a supplier for the ruby_grass_block block and one for its block
 * item. The block overrides a method that receives a ServerWorld and position, and hands both to
 * RubyGrassBlockUpdateTickProcedure as a map of named values. Any behaviour beyond the block's
 * properties therefore lives in that procedure.
 */
package net.fenrora.nsrc.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;
import net.fenrora.nsrc.procedures.RubyGrassBlockUpdateTickProcedure;

/**
 * Registers ruby grass, which ticks randomly and on each tick runs its update procedure.
 */
@NsrcModElements.ModElement.Tag
public class RubyGrassBlockBlock extends NsrcModElements.ModElement {
	/**
	 * Filled from nsrc:ruby_grass_block, matching the constructor's registry name. It is null
	 * before block registration.
	 */
	@ObjectHolder("nsrc:ruby_grass_block")
	public static final Block block = null;
	public RubyGrassBlockBlock(NsrcModElements instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block, so it relies on the block having been registered and injected before items
		// are.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185850_c).func_200948_a(0.6f, 0.6f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200944_c());
			setRegistryName("ruby_grass_block");
		}

		@Override
		public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			// The keys x, y, z and world are the names the procedure looks up. The state and the
			// random source are not passed on.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			RubyGrassBlockUpdateTickProcedure.executeProcedure($_dependencies);
		}
	}
}
