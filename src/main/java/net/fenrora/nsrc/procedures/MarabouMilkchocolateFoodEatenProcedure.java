/*
 * Reacts to the chocolate being eaten in three steps. It gives a living entity two status effects,
 * puts the item on cooldown for a player, and then grants every remaining criterion of
 * nsrc:marabou_milkchocolate_advancement to a ServerPlayerEntity. Each step makes its own type
 * check, so a plain LivingEntity gets only the effects and a player that is not a
 * ServerPlayerEntity gets effects and cooldown but no advancement.
 */
package net.fenrora.nsrc.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.fenrora.nsrc.NsrcMod;
import net.fenrora.nsrc.item.MarabouMilkchocolateItem;

public class MarabouMilkchocolateFoodEatenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key with a null value returns without logging, and only an absent key logs the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NsrcMod.LOGGER.warn("Failed to load dependency entity for procedure MarabouMilkchocolateFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each EffectInstance lasts 100 ticks at amplifier 10, and the two false arguments switch
		// off the ambient and particle flags of that constructor.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 10, false, false));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 100, 10, false, false));
		}
		// The cooldown of 200 ticks is twice as long as either effect.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(MarabouMilkchocolateItem.item, 200);
		}
		if (!(entity instanceof ServerPlayerEntity && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("nsrc:marabou_milkchocolate_advancement")))
						.func_192105_a())
				&& entity instanceof ServerPlayerEntity) {
			// The criteria come from func_192107_d of the current progress, and each one is
			// granted in turn.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("nsrc:marabou_milkchocolate_advancement"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a())
				for (String _criterion : _ap.func_192107_d()) {
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
		}
	}
}
