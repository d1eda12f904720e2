/*
 * Starts a server for each test and checks registered blocks inside one of its worlds. The tests
 * cover ruby grass spreading and reverting under random ticks, and what several blocks drop when
 * the loot context holds only the world. They also check how the log and disc ore take an axis
 * from the clicked face and turn with rotations, and the leaves' render layer. The helpers at and
 * set read and write single positions. Each test works at its own height: 10, 20 or 30.
 */
package net.fenrora.nsrc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fenrora.nsrc.block.DiscOreBlock;
import net.fenrora.nsrc.block.RubyBlockBlock;
import net.fenrora.nsrc.block.RubyGrassBlockBlock;
import net.fenrora.nsrc.block.RubyOakLeavesBlock;
import net.fenrora.nsrc.block.RubyOakLogBlock;
import net.fenrora.nsrc.block.RubyOreBlock;
import net.fenrora.nsrc.item.RubyGemItemItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.loot.LootContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;

class BlocksTest {
	/**
	 * JUnit's default per-method lifecycle builds a new instance, and so a new server, for every
	 * test.
	 */
	private final MinecraftServer server;
	private final ServerWorld world;

	BlocksTest() throws Exception {
		server = StandInHost.startServer();
		world = server.func_71218_a(World.field_234918_g_);
	}

	private Block at(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/**
	 * Places the block's default state, so blocks with properties get their default values.
	 */
	private void set(Block block, int x, int y, int z) {
		world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}

	@Test
	void rubyGrassSpreadsOntoTheDirtBesideBelowAndAboveItsSides() {
		set(RubyGrassBlockBlock.block, 0, 10, 0);
		// There are 13 offsets: the four sides at the same height, directly below, and the four
		// sides one level up and one level down. Directly above is not among them. The two extra
		// placements, diagonal (1,10,1) and two away (2,10,0), must stay as they were.
		int[][] neighbours = {{1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}, {0, -1, 0}, {1, 1, 0}, {-1, 1, 0}, {0, 1, 1}, {0, 1, -1}, {1, -1, 0},
				{-1, -1, 0}, {0, -1, 1}, {0, -1, -1}};
		for (int[] n : neighbours)
			set(Blocks.field_150346_d, n[0], 10 + n[1], n[2]);
		set(Blocks.field_150346_d, 1, 10, 1);
		set(Blocks.field_150346_d, 2, 10, 0);
		// Runs 50 random ticks on the grass position only. The neighbours are never ticked, so any
		// change to them comes from the grass block's own tick.
		for (int tick = 0; tick < 50; tick++)
			world.randomTick(new BlockPos(0, 10, 0));
		assertSame(RubyGrassBlockBlock.block, at(0, 10, 0));
		for (int[] n : neighbours)
			assertSame(RubyGrassBlockBlock.block, at(n[0], 10 + n[1], n[2]));
		assertSame(Blocks.field_150346_d, at(1, 10, 1));
		assertSame(Blocks.field_150346_d, at(2, 10, 0));
	}

	@Test
	void rubyGrassUnderStoneCanTurnToDirt() {
		set(RubyGrassBlockBlock.block, 0, 20, 0);
		set(Blocks.field_150348_b, 0, 21, 0);
		// Stops as soon as the block changes, so no later tick acts on the new block. The 50-tick
		// limit bounds the wait.
		for (int tick = 0; tick < 50 && at(0, 20, 0) == RubyGrassBlockBlock.block; tick++)
			world.randomTick(new BlockPos(0, 20, 0));
		assertSame(Blocks.field_150346_d, at(0, 20, 0));
	}

	/**
	 * Loot is rolled with the block's default state and a context that holds only the world.
	 */
	private List<ItemStack> drops(Block block) {
		return block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world));
	}

	@Test
	void eachBlockDropsItsLootTableElseItsFallback() {
		// The ore must drop exactly one stack, holding a single ruby gem.
		List<ItemStack> ore = drops(RubyOreBlock.block);
		assertEquals(1, ore.size());
		assertSame(RubyGemItemItem.item, ore.get(0).func_77973_b());
		assertEquals(1, ore.get(0).getCount());
		for (Block self : new Block[]{RubyBlockBlock.block, RubyOakLogBlock.block, RubyGrassBlockBlock.block}) {
			List<ItemStack> drops = drops(self);
			assertEquals(1, drops.size());
			assertSame(self.asItem(), drops.get(0).func_77973_b());
		}
		// allMatch is also true on an empty list, so this passes whether the leaves drop nothing
		// or only empty stacks.
		assertTrue(drops(RubyOakLeavesBlock.block).stream().allMatch(ItemStack::isEmpty));
	}

	@Test
	void logAndDiscOreTakeTheClickedFacesAxisAndTurnWithARotation() {
		ServerPlayerEntity player = new ServerPlayerEntity(server, world);
		set(Blocks.field_150348_b, 0, 30, 0);
		// Each row lists the block, the clicked face, the expected axis and the axis after a
		// quarter turn. For example, the log clicked on EAST gets X, becomes Z after CLOCKWISE_90
		// and is X again after CLOCKWISE_180. The disc ore clicked on NORTH gets Z, then X, then
		// Z.
		Object[][] cases = {{RubyOakLogBlock.block, Direction.EAST, Direction.Axis.X, Direction.Axis.Z},
				{DiscOreBlock.block, Direction.NORTH, Direction.Axis.Z, Direction.Axis.X}};
		for (Object[] placing : cases) {
			Block block = (Block) placing[0];
			// The held stack is replaced for each case before the use context is built from the
			// player.
			player.heldItems.put(Hand.MAIN_HAND, new ItemStack(block, 2));
			ItemUseContext use = new ItemUseContext(player, Hand.MAIN_HAND, new BlockPos(0, 30, 0), (Direction) placing[1]);
			assertEquals(ActionResultType.SUCCESS, block.asItem().func_195939_a(use));
			// The placed block is read back at func_177972_a of the stone's position and the face,
			// not at the stone itself.
			BlockState placed = world.func_180495_p(new BlockPos(0, 30, 0).func_177972_a((Direction) placing[1]));
			assertSame(block, placed.func_177230_c());
			assertEquals(placing[2], placed.func_177229_b(BlockStateProperties.field_208148_A));
			assertEquals(placing[3], block.func_185499_a(placed, Rotation.CLOCKWISE_90).func_177229_b(BlockStateProperties.field_208148_A));
			assertEquals(placing[2], block.func_185499_a(placed, Rotation.CLOCKWISE_180).func_177229_b(BlockStateProperties.field_208148_A));
		}
	}

	@Test
	void leavesAreCutoutAfterClientSetup() {
		assertSame(RenderType.func_228641_d_(), RenderTypeLookup.getRenderLayer(RubyOakLeavesBlock.block));
	}
}
