/*
 * Drives the mod's dimension items and portals against a server from StandInHost, with one
 * overworld and one player shared by the helpers of each test. The tests touch the mod only
 * through item use and server ticks, then check blocks, the player's world, item damage, effects,
 * cooldowns and advancements. ignite and useLeather put a stack in the main hand before using it,
 * stepInto moves the player aside and waits before setting a portal at their feet, and done reads
 * the player's progress in an nsrc advancement.
 */
package net.fenrora.nsrc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fenrora.nsrc.item.RubyDimensionItem;
import net.fenrora.nsrc.item.RubyWrappedInFineLeatherItem;
import net.fenrora.nsrc.item.SapphireDimensionItem;
import net.fenrora.nsrc.world.dimension.RubyDimensionDimension;
import net.fenrora.nsrc.world.dimension.SapphireDimensionDimension;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

class DimensionsTest {
	private final MinecraftServer server;
	private final ServerWorld overworld;
	private final ServerPlayerEntity player;

	/**
	 * JUnit 5 makes a new instance for each test method by default, so this runs before every test
	 * and each test gets its own player.
	 */
	DimensionsTest() throws Exception {
		server = StandInHost.startServer();
		overworld = server.func_71218_a(World.field_234918_g_);
		player = new ServerPlayerEntity(server, overworld);
	}

	/**
	 * Builds a world key in the nsrc namespace, e.g. "ruby_dimension" gives nsrc:ruby_dimension.
	 */
	private static RegistryKey<World> dimension(String name) {
		return RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nsrc", name));
	}

	/**
	 * True only when the player's progress in the named nsrc advancement is complete, e.g.
	 * "enter_ruby_dimension_advancement" reads nsrc:enter_ruby_dimension_advancement.
	 */
	private boolean done(String advancement) {
		return player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation("nsrc", advancement))).func_192105_a();
	}

	/**
	 * The stack goes into the main hand before the call so that any damage lands on the very stack
	 * the test reads back; the click is on the top face of the given position.
	 */
	private ActionResultType ignite(Item igniter, ItemStack stack, BlockPos clicked) {
		player.heldItems.put(Hand.MAIN_HAND, stack);
		return igniter.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, clicked, Direction.UP));
	}

	@Test
	void anIgniterPutsItsPortalInTheAirAboveAndOtherwiseFails() {
		// The block at y 64 is what the first click hits; its top face puts the portal one above,
		// at y 65.
		overworld.func_180501_a(new BlockPos(5, 64, 5), Blocks.field_150348_b.func_176223_P(), 3);
		ItemStack stack = new ItemStack(RubyDimensionItem.item);
		assertEquals(ActionResultType.SUCCESS, ignite(RubyDimensionItem.item, stack, new BlockPos(5, 64, 5)));
		assertSame(RubyDimensionDimension.portal, overworld.func_180495_p(new BlockPos(5, 65, 5)).func_177230_c());
		// One successful use costs one point of damage.
		assertEquals(1, stack.getDamage());

		ItemStack sapphire = new ItemStack(SapphireDimensionItem.item);
		// Clicking y 63 aims the portal at y 64, where the block already stands, so the use must
		// fail and leave both the block and the stack's damage unchanged.
		assertEquals(ActionResultType.FAIL, ignite(SapphireDimensionItem.item, sapphire, new BlockPos(5, 63, 5)));
		assertSame(Blocks.field_150348_b, overworld.func_180495_p(new BlockPos(5, 64, 5)).func_177230_c());
		assertEquals(0, sapphire.getDamage());
		// With allowEdit off, even a click whose target above, y 66, is empty must fail and leave
		// that position empty.
		player.field_71075_bZ.allowEdit = false;
		assertEquals(ActionResultType.FAIL, ignite(SapphireDimensionItem.item, sapphire, new BlockPos(5, 65, 5)));
		assertTrue(overworld.func_175623_d(new BlockPos(5, 66, 5)));
	}

	@Test
	void aPlayerInAPortalTravelsToItsDimensionAndGetsItsAdvancementThenBack() {
		// The same round trip runs for both portals, paired by index with their dimension names.
		Block[] portals = {RubyDimensionDimension.portal, SapphireDimensionDimension.portal};
		String[] dimensions = {"ruby_dimension", "sapphire_dimension"};
		for (int i = 0; i < 2; i++) {
			stepInto(overworld, portals[i]);
			ServerWorld there = server.func_71218_a(dimension(dimensions[i]));
			assertSame(there, player.field_70170_p);
			// The advancement name follows enter_<dimension>_advancement.
			assertTrue(done("enter_" + dimensions[i] + "_advancement"));
			// A portal where the player lands does not send them back until they step out of it.
			there.func_180501_a(player.getPosition(), portals[i].func_176223_P(), 3);
			// Twenty ticks with the player standing in the new portal, which must not send them
			// back.
			for (int tick = 0; tick < 20; tick++)
				server.tick();
			assertSame(there, player.field_70170_p);
			// stepInto moves the player off this portal first, so the next one sends them to the
			// overworld.
			stepInto(there, portals[i]);
			assertSame(overworld, player.field_70170_p);
		}
	}

	/** The player steps aside, out of any portal, waits half a second, and then a portal is put where they stand. */
	private void stepInto(World world, Block portal) {
		// Moving three blocks along x takes the player off the portal they stood in, so the next
		// one counts as a fresh entry.
		player.func_70634_a(player.func_226277_ct_() + 3, player.func_226278_cu_(), player.func_226281_cx_());
		for (int tick = 0; tick < 10; tick++)
			server.tick();
		world.func_180501_a(player.getPosition(), portal.func_176223_P(), 3);
		// A single tick must be enough for the trip, since callers check the player's world right
		// after.
		server.tick();
	}

	/**
	 * The player is marked on the ground first, because the airborne test shows the leather does
	 * nothing otherwise; the use runs in the player's current world, so a second call from the
	 * ruby dimension brings them back.
	 */
	private void useLeather(ItemStack leather) {
		player.heldItems.put(Hand.MAIN_HAND, leather);
		player.onGround = true;
		RubyWrappedInFineLeatherItem.item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
	}

	@Test
	void theLeatherCarriesAPlayerOnTheGroundIntoTheRubyDimensionAndBack() {
		ItemStack leather = new ItemStack(RubyWrappedInFineLeatherItem.item);
		// x 10.5 and z -3.5 are checked later: the lightning at this z and the arrival at this x.
		player.func_70634_a(10.5, 64, -3.5);
		useLeather(leather);
		assertTrue(done("ruby_wrapped_in_fine_leather_advancement"));
		// The bolt must be effect-only and stand at the player's z of -3.5.
		assertTrue(overworld.entities.stream().anyMatch(e -> e instanceof LightningBoltEntity && ((LightningBoltEntity) e).effectOnly
				&& e.func_226281_cx_() == -3.5));
		assertEquals(1, overworld.sounds.size());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nsrc:ruby_portal_sound")), overworld.sounds.get(0));
		assertEquals(1, leather.getDamage());
		assertTrue(player.func_70651_bq().stream().anyMatch(e -> e.potion == Effects.field_188424_y));
		// 3000 ticks of cooldown, 150 seconds at 20 ticks a second.
		assertEquals(3000, player.func_184811_cZ().cooldowns.get(RubyWrappedInFineLeatherItem.item));
		// Travel is delayed: after 49 ticks the player is still in the overworld, and the 50th
		// tick moves them.
		for (int tick = 0; tick < 49; tick++)
			server.tick();
		assertSame(overworld, player.field_70170_p);
		server.tick();
		assertSame(server.func_71218_a(dimension("ruby_dimension")), player.field_70170_p);
		assertTrue(player.field_71135_a.sentPackets.stream().anyMatch(packet -> packet instanceof SChangeGameStatePacket));
		// Arrival is at height 200 with x kept at 10.5.
		assertEquals(200, player.func_226278_cu_());
		assertEquals(10.5, player.func_226277_ct_());
		assertTrue(player.func_70651_bq().stream().anyMatch(e -> e.potion == Effects.field_204839_B));
		assertTrue(done("enter_ruby_dimension_advancement"));

		// A second use, now from the ruby dimension, returns the player within 50 ticks and adds a
		// second point of damage.
		useLeather(leather);
		for (int tick = 0; tick < 50; tick++)
			server.tick();
		assertSame(overworld, player.field_70170_p);
		assertEquals(2, leather.getDamage());

		// The use that breaks the last one still puts the leather on its cooldown.
		player.func_184811_cZ().cooldowns.clear();
		// Damage 9 means this next use breaks the stack.
		leather.func_196085_b(9);
		useLeather(leather);
		assertTrue(leather.isEmpty());
		assertEquals(3000, player.func_184811_cZ().cooldowns.get(RubyWrappedInFineLeatherItem.item));
	}

	@Test
	void theLeatherDoesNothingForAPlayerInTheAir() {
		ItemStack leather = new ItemStack(RubyWrappedInFineLeatherItem.item);
		player.heldItems.put(Hand.MAIN_HAND, leather);
		// Unlike useLeather, this leaves the player off the ground, so even after 50 ticks there
		// is no advancement, no damage and no travel.
		RubyWrappedInFineLeatherItem.item.func_77659_a(overworld, player, Hand.MAIN_HAND);
		for (int tick = 0; tick < 50; tick++)
			server.tick();
		assertFalse(done("ruby_wrapped_in_fine_leather_advancement"));
		assertEquals(0, leather.getDamage());
		assertSame(overworld, player.field_70170_p);
	}
}
