// Stand-in for Minecraft 1.16.5: a block, its states, and its drops from its loot table
// (data/<ns>/loot_tables/blocks/<name>.json: each roll of a pool yields one of its item entries).
package net.minecraft.block;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;
	public final boolean ticksRandomly;

	public Block(AbstractBlock.Properties properties) {
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		field_176227_L = builder.create();
		defaultState = field_176227_L.func_177621_b();
		ticksRandomly = properties.ticksRandomly;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(BlockState state) {
		defaultState = state;
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	/**
	 * Always 0 here, whatever the state, unlike Minecraft.
	 */
	public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
		return 0;
	}

	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}

	@Override
	public Item asItem() {
		// A block with no item gives null here, where Minecraft gives air.
		return BlockItem.BLOCK_TO_ITEM.get(this);
	}

	/**
	 * Reads the loot table file directly and picks each roll's entry with equal chance, ignoring
	 * the weights, conditions and functions that Minecraft's loot tables apply.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> drops = new ArrayList<>();
		ResourceLocation name = getRegistryName();
		InputStream in = name == null ? null
				: Block.class.getClassLoader().getResourceAsStream("data/" + name.getNamespace() + "/loot_tables/blocks/" + name.getPath() + ".json");
		if (in == null)
			return drops;
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject table = JsonParser.parseReader(reader).getAsJsonObject();
			for (JsonElement pool : table.getAsJsonArray("pools")) {
				List<JsonElement> entries = new ArrayList<>();
				pool.getAsJsonObject().getAsJsonArray("entries").forEach(entries::add);
				for (int roll = pool.getAsJsonObject().get("rolls").getAsInt(); roll > 0; roll--) {
					JsonObject entry = entries.get(builder.world.rand.nextInt(entries.size())).getAsJsonObject();
					if (entry.get("type").getAsString().equals("minecraft:item"))
						drops.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()))));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return drops;
	}
}
