/*
 * Grants every remaining criterion of the nsrc:enter_ruby_dimension_advancement advancement to the
 * entity under the "entity" key, so it completes in one call. Only a ServerPlayerEntity gets the
 * advancement; any other entity, or a missing dependency, ends the call with no change.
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

public class EnterRubyDimensionAdvancementProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call early, but the warning is logged only when the key is absent,
		// so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NsrcMod.LOGGER.warn("Failed to load dependency entity for procedure EnterRubyDimensionAdvancementProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The call goes on for any ServerPlayerEntity whose progress is not yet done by
		// func_192105_a, or whose world is not a ServerWorld.
		if (!(entity instanceof ServerPlayerEntity && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("nsrc:enter_ruby_dimension_advancement")))
						.func_192105_a())
				&& entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("nsrc:enter_ruby_dimension_advancement"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a())
				for (String _criterion : _ap.func_192107_d()) {
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
		}
	}
}
