/*
 * Checks the mod's items against a server from StandInHost: eating each food, a food procedure run
 * without its entity, tool and armour numbers, and the sound of each music disc. The constructor
 * empties the player's food level so each meal's gain can be summed, and done reads the player's
 * progress in an nsrc advancement between steps. The procedure test catches the mod's log output
 * with a log4j appender for the length of one call.
 */
package net.fenrora.nsrc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

import net.fenrora.nsrc.item.CinnamonBunItem;
import net.fenrora.nsrc.item.MarabouMilkchocolateItem;
import net.fenrora.nsrc.item.MusicDisc8BitBossFightItem;
import net.fenrora.nsrc.item.MusicDiscCaveOFTheTotemsItem;
import net.fenrora.nsrc.item.MusicDiscHelixItem;
import net.fenrora.nsrc.item.MusicDiscMILKItem;
import net.fenrora.nsrc.item.MusicDiscMenSlutaItem;
import net.fenrora.nsrc.item.MusicDiscMonkeyIslandItem;
import net.fenrora.nsrc.item.MusicDiscSomebodysWatchingMeItem;
import net.fenrora.nsrc.item.ReinforcedRubyArmorItem;
import net.fenrora.nsrc.item.ReinforcedRubyPickaxeItem;
import net.fenrora.nsrc.item.RubyArmorItem;
import net.fenrora.nsrc.item.RubyGemItemItem;
import net.fenrora.nsrc.item.RubyPickaxeItem;
import net.fenrora.nsrc.item.SwedishMeatballsItem;
import net.fenrora.nsrc.procedures.MarabouMilkchocolateFoodEatenProcedure;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.TieredItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

class ItemsTest {
	private final MinecraftServer server;
	private final ServerPlayerEntity player;

	ItemsTest() throws Exception {
		server = StandInHost.startServer();
		player = new ServerPlayerEntity(server, server.func_71218_a(World.field_234918_g_));
		// Starting from 0 leaves room for the full gain of each meal, which eat checks by exact
		// sum.
		player.foodLevel = 0;
	}

	private boolean done(String advancement) {
		return player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation("nsrc", advancement))).func_192105_a();
	}

	/**
	 * Eats one item from a stack of two: the count must drop to one and foodLevel must rise by
	 * exactly the item's hunger, e.g. from 0 to 4 for a food with hunger 4.
	 */
	private void eat(Item food) {
		int hunger = player.foodLevel;
		ItemStack stack = new ItemStack(food, 2);
		food.func_77654_b(stack, player.field_70170_p, player);
		assertEquals(1, stack.getCount());
		assertEquals(hunger + food.food.hunger, player.foodLevel);
	}

	@Test
	void eatingEachFoodFeedsThePlayerAndRunsItsProcedure() {
		eat(CinnamonBunItem.item);
		assertTrue(done("cinnamon_bun_advancement"));
		eat(SwedishMeatballsItem.item);
		assertTrue(done("swedish_meatballs_advancement"));
		// Checked false first so the grant is shown to come from the chocolate and not from the
		// two meals before it.
		assertFalse(done("marabou_milkchocolate_advancement"));
		eat(MarabouMilkchocolateItem.item);
		assertTrue(done("marabou_milkchocolate_advancement"));
		Set<Object> effects = new HashSet<>();
		for (EffectInstance effect : player.func_70651_bq())
			effects.add(effect.potion);
		// After all three meals the player must hold exactly these two effects, no more and no
		// fewer.
		assertEquals(new HashSet<>(Arrays.asList(Effects.field_76424_c, Effects.field_76422_e)), effects);
		// The chocolate's cooldown is 200 ticks, 10 seconds.
		assertEquals(200, player.func_184811_cZ().cooldowns.get(MarabouMilkchocolateItem.item));
	}

	@Test
	void aProcedureWithoutItsEntityWarnsAndChangesNothing() {
		List<String> warnings = new ArrayList<>();
		// Each event is stored as its level and formatted message joined by a space, so one string
		// comparison checks both the level and the text.
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		// The cast throws unless the mod's logger is log4j core's Logger; setting WARN keeps the
		// warning from being filtered out.
		Logger logger = (Logger) NsrcMod.LOGGER;
		logger.addAppender(appender);
		logger.setLevel(Level.WARN);
		// The finally removes the appender even if the procedure throws, so later log output is
		// not caught here.
		try {
			// An empty dependency map lacks the entity the procedure needs.
			MarabouMilkchocolateFoodEatenProcedure.executeProcedure(Collections.emptyMap());
		} finally {
			logger.removeAppender(appender);
		}
		assertEquals(Collections.singletonList("WARN Failed to load dependency entity for procedure MarabouMilkchocolateFoodEaten!"), warnings);
		// The warning must be the only result: no effects and no advancement.
		assertTrue(player.func_70651_bq().isEmpty());
		assertFalse(done("marabou_milkchocolate_advancement"));
	}

	@Test
	void toolsAndArmourCarryTheirTiersAndMaterials() {
		// attackDamage is written as 1 plus the tier's bonus, e.g. 1 + 3f = 4f for the ruby
		// pickaxe and 1 + 4.5f = 5.5f for the reinforced one.
		TieredItem ruby = (TieredItem) RubyPickaxeItem.item, reinforced = (TieredItem) ReinforcedRubyPickaxeItem.item;
		assertEquals(2031, ruby.maxDamage);
		assertEquals(1 + 3f, ruby.attackDamage);
		assertEquals(9f, ruby.efficiency);
		assertEquals(4, ruby.harvestLevel);
		// The reinforced pickaxe has a maximum damage of 0 and, unlike the ruby pickaxe and
		// chestplate, cannot be repaired with a ruby gem.
		assertEquals(0, reinforced.maxDamage);
		assertEquals(1 + 4.5f, reinforced.attackDamage);
		assertEquals(18f, reinforced.efficiency);
		assertEquals(5, reinforced.harvestLevel);
		ItemStack gem = new ItemStack(RubyGemItemItem.item);
		assertTrue(ruby.isRepairable(new ItemStack(ruby), gem));
		assertFalse(reinforced.isRepairable(new ItemStack(reinforced), gem));
		assertTrue(RubyArmorItem.body.isRepairable(new ItemStack(RubyArmorItem.body), gem));
		// Both arrays run boots, legs, body, helmet, which must match slot indexes 0 to 3 from
		// func_188454_b.
		int[] rubyDefence = {3, 6, 8, 3}, reinforcedDefence = {5, 9, 10, 5};
		Item[] rubyArmour = {RubyArmorItem.boots, RubyArmorItem.legs, RubyArmorItem.body, RubyArmorItem.helmet};
		Item[] reinforcedArmour = {ReinforcedRubyArmorItem.boots, ReinforcedRubyArmorItem.legs, ReinforcedRubyArmorItem.body, ReinforcedRubyArmorItem.helmet};
		for (int slot = 0; slot < 4; slot++) {
			assertEquals(rubyDefence[slot], ((ArmorItem) rubyArmour[slot]).damageReduceAmount);
			assertEquals(slot, ((ArmorItem) rubyArmour[slot]).slot.func_188454_b());
			assertEquals(reinforcedDefence[slot], ((ArmorItem) reinforcedArmour[slot]).damageReduceAmount);
		}
		// 16 * 37 = 592 points of durability for the body piece.
		assertEquals(16 * 37, RubyArmorItem.body.maxDamage);
		// The legs use layer 2 of the ruby texture; the double underscore is part of the expected
		// path.
		assertEquals("nsrc:textures/models/armor/ruby__layer_2.png",
				RubyArmorItem.legs.getArmorTexture(new ItemStack(RubyArmorItem.legs), player, ((ArmorItem) RubyArmorItem.legs).slot, null));
	}

	@Test
	void eachMusicDiscCarriesItsOwnSound() {
		// Order matters: disc i must carry sound nsrc:musicdisc(i+1), so
		// MusicDisc8BitBossFightItem pairs with musicdisc1 and MusicDiscSomebodysWatchingMeItem
		// with musicdisc7.
		Item[] discs = {MusicDisc8BitBossFightItem.item, MusicDiscMenSlutaItem.item, MusicDiscMILKItem.item, MusicDiscHelixItem.item,
				MusicDiscMonkeyIslandItem.item, MusicDiscCaveOFTheTotemsItem.item, MusicDiscSomebodysWatchingMeItem.item};
		for (int i = 0; i < discs.length; i++)
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nsrc", "musicdisc" + (i + 1))), ((MusicDiscItem) discs[i]).sound);
	}
}
