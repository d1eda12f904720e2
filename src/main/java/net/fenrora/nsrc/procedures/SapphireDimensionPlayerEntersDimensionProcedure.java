/*
 * Grants nsrc:enter_sapphire_dimension_advancement to a server player taken from the entity
 * dependency, passing each string from func_192107_d to func_192750_a while func_192105_a on its
 * progress is false.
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

public class SapphireDimensionPlayerEntersDimensionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns with no effect; the warning is logged only when the key is
		// missing, not when it is mapped to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NsrcMod.LOGGER
						.warn("Failed to load dependency entity for procedure SapphireDimensionPlayerEntersDimension!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For any entity that is not a server player in a ServerWorld, the ternary yields false,
		// so the block is entered but the instanceof test below does nothing.
		if (((entity instanceof ServerPlayerEntity && (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
								new ResourceLocation("nsrc:enter_sapphire_dimension_advancement")))
						.func_192105_a()
				: false) == false)) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
						new ResourceLocation("nsrc:enter_sapphire_dimension_advancement"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// The progress is read again here, so the loop runs only while func_192105_a is
				// still false.
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
	}
}
