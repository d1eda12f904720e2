/*
 * Checks which blocks the mod's ore features place, and over what, by filling a strip of chunks
 * with known blocks, decorating them and comparing. generate records the block set at each
 * position, decorates each chunk, then scans a margin of 8 blocks around the strip, from y -8 to
 * 259, mapping each new block to counts of the blocks it replaced. The overworld test expects only
 * ruby ore over three of its four fills, and the ruby dimension test expects three ores over ruby
 * stone alone.
 */
package net.fenrora.nsrc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.fenrora.nsrc.block.DiscOreBlock;
import net.fenrora.nsrc.block.RubyAndesiteBlock;
import net.fenrora.nsrc.block.RubyCoalOreBlock;
import net.fenrora.nsrc.block.RubyOreBlock;
import net.fenrora.nsrc.block.RubyStoneBlockBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;

class WorldGenerationTest {
	/**
	 * 8 chunks along x (x 0 to 127) and one along z, filled from y 0 to 63.
	 */
	private static final int CHUNKS = 8, HEIGHT = 64;

	/** Fills the chunks with the given blocks in stripes, places the biome's underground ores, and counts what replaced what. */
	private static Map<Block, Map<Block, Integer>> generate(ServerWorld world, Block... fill) {
		Map<BlockPos, Block> before = new HashMap<>();
		for (int x = 0; x < CHUNKS * 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < HEIGHT; y++) {
					BlockPos pos = new BlockPos(x, y, z);
					// Stripes run diagonally: the block is fill[(x + z) % fill.length], e.g. with
					// four fills, position (1, y, 2) gets fill[3].
					before.put(pos, fill[(x + z) % fill.length]);
					world.func_180501_a(pos, fill[(x + z) % fill.length].func_176223_P(), 3);
				}
		for (int chunk = 0; chunk < CHUNKS; chunk++)
			world.decorateChunk(chunk, 0);
		Map<Block, Map<Block, Integer>> replaced = new HashMap<>();
		// The scan reaches 8 blocks past the filled box on each side so ores placed outside it
		// still count; positions never filled compare against field_150350_a.
		for (int x = -8; x < CHUNKS * 16 + 8; x++)
			for (int z = -8; z < 24; z++)
				for (int y = -8; y < 260; y++) {
					BlockPos pos = new BlockPos(x, y, z);
					Block now = world.func_180495_p(pos).func_177230_c();
					Block was = before.getOrDefault(pos, Blocks.field_150350_a);
					if (now != was)
						replaced.computeIfAbsent(now, b -> new HashMap<>()).merge(was, 1, Integer::sum);
				}
		return replaced;
	}

	@Test
	void rubyOreReplacesOnlyOverworldStoneAndTheRubyOresOnlyRubyStone() throws Exception {
		MinecraftServer server = StandInHost.startServer();
		Map<Block, Map<Block, Integer>> overworld = generate(server.func_71218_a(World.field_234918_g_), Blocks.field_150348_b, Blocks.field_196650_c,
				Blocks.field_196656_g, Blocks.field_150346_d);
		// Ruby ore must be the only change, over any of the first three fills but never
		// field_150346_d.
		assertEquals(1, overworld.size(), overworld.toString());
		assertTrue(overworld.containsKey(RubyOreBlock.block));
		assertTrue(overworld.get(RubyOreBlock.block).keySet().stream()
				.allMatch(b -> b == Blocks.field_150348_b || b == Blocks.field_196650_c || b == Blocks.field_196656_g));

		ServerWorld ruby = server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nsrc:ruby_dimension")));
		// With two fills, even x + z gets RubyStoneBlockBlock and odd gets field_150346_d.
		Map<Block, Map<Block, Integer>> rubyDimension = generate(ruby, RubyStoneBlockBlock.block, Blocks.field_150346_d);
		assertEquals(3, rubyDimension.size(), rubyDimension.toString());
		// None of the three ores may replace field_150346_d or an unfilled position, which leaves
		// ruby stone as the only block they can replace.
		for (Block ore : new Block[]{RubyAndesiteBlock.block, RubyCoalOreBlock.block, DiscOreBlock.block})
			assertTrue(rubyDimension.containsKey(ore) && !rubyDimension.get(ore).containsKey(Blocks.field_150346_d)
					&& !rubyDimension.get(ore).containsKey(Blocks.field_150350_a));
	}
}
