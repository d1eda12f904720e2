// Stand-in for Minecraft 1.16.5: a world on the server. Each tick, an entity ticks and touches the block it stands
// in; the host can give a block a random tick, and places the biome's underground ores into a chunk.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;
	/**
	 * Fixed in this stub; Minecraft reads the spawn point from the world's saved info.
	 */
	private final BlockPos spawnPoint = new BlockPos(0, 64, 0);

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension);
		this.server = server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	public BlockPos func_241135_u_() {
		return spawnPoint;
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			entity.tick();
			BlockPos pos = entity.getPosition();
			BlockState state = func_180495_p(pos);
			state.func_177230_c().func_196262_a(state, this, pos, entity);
		}
	}

	public void randomTick(BlockPos pos) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c().ticksRandomly)
			state.func_177230_c().func_225542_b_(state, this, pos, rand);
	}

	public void decorateChunk(int chunkX, int chunkZ) {
		for (Supplier<ConfiguredFeature<?, ?>> feature : server.undergroundOres)
			feature.get().place(this, null, rand, new BlockPos(chunkX * 16, 0, chunkZ * 16));
	}
}
