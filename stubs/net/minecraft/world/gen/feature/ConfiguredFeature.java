// Stand-in for Minecraft 1.16.5: a feature with its config and decorations. Placed into a chunk, it generates
// count times, at a random spot of the chunk when square, at a random height under the range.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class ConfiguredFeature<FC, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	private int range, count = 1;
	private boolean square;

	public ConfiguredFeature(F feature, FC config) {
		this.feature = feature;
		this.config = config;
	}

	/**
	 * This changes and returns this object; Minecraft's returns a new decorated feature and leaves
	 * this one as it was.
	 */
	public ConfiguredFeature<FC, F> func_242733_d(int range) {
		this.range = range;
		return this;
	}

	public ConfiguredFeature<FC, F> func_242728_a() {
		this.square = true;
		return this;
	}

	public ConfiguredFeature<FC, F> func_242731_b(int count) {
		this.count = count;
		return this;
	}

	public boolean place(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos chunkOrigin) {
		boolean placed = false;
		for (int i = 0; i < count; i++) {
			BlockPos pos = new BlockPos(chunkOrigin.func_177958_n() + (square ? rand.nextInt(16) : 0), range > 0 ? rand.nextInt(range) : chunkOrigin.func_177956_o(),
					chunkOrigin.func_177952_p() + (square ? rand.nextInt(16) : 0));
			placed |= feature.func_241855_a(world, generator, rand, pos, config);
		}
		return placed;
	}
}
