// Stand-in for Minecraft 1.16.5: a player, with food, cooldowns and the right to edit the world.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	public int foodLevel = 20;
	public float foodSaturationLevel = 5;

	public PlayerEntity(World world) {
		super(world);
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	public boolean func_175151_a(BlockPos pos, Direction face, ItemStack stack) {
		// pos, face and stack are ignored here, where Minecraft also allows a stack whose
		// CanPlaceOn tag names the block.
		return field_71075_bZ.allowEdit;
	}

	public void eat(Food food) {
		foodLevel = Math.min(foodLevel + food.hunger, 20);
		foodSaturationLevel = Math.min(foodSaturationLevel + food.hunger * food.saturation * 2, foodLevel);
	}
}
