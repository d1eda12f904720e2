/*
 * Checks its two dependencies and then acts only for a ServerPlayerEntity. It looks up
 * nsrc:cinnamon_bun_advancement through the player's server and reads the player's progress on it.
 * When the progress check is false, it passes every criterion name the progress lists to the
 * player's advancements together with the advancement.
 */
package net.fenrora.nsrc.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.fenrora.nsrc.NsrcMod;

/**
 * Grants the nsrc:cinnamon_bun_advancement advancement once to the server player who ate the bun.
 */
public class CinnamonBunFoodEatenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key that is present with a null value
		// returns without a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NsrcMod.LOGGER.warn("Failed to load dependency world for procedure CinnamonBunFoodEaten!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NsrcMod.LOGGER.warn("Failed to load dependency entity for procedure CinnamonBunFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This is a negated chain. A server player in a ServerWorld whose progress check is
		// already true is skipped, and the trailing instanceof turns away every entity that is not
		// a ServerPlayerEntity, such as any mob.
		if (!(entity instanceof ServerPlayerEntity && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("nsrc:cinnamon_bun_advancement")))
						.func_192105_a())
				&& entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("nsrc:cinnamon_bun_advancement"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// The same progress check as in the condition, made again on the fetched progress
			// before any criterion is passed on.
			if (!_ap.func_192105_a())
				for (String _criterion : _ap.func_192107_d()) {
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
		}
	}
}
