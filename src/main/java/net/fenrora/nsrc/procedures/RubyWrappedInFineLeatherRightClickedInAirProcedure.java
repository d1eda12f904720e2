/*
 * Handles a right-click with the item in the air. It reads world, coordinates, entity and item
 * stack from a dependency map and returns early if any of them is null. When the two checks on the
 * entity pass, it grants nsrc:ruby_wrapped_in_fine_leather_advancement to a server player, spawns
 * a lightning bolt at the entity's block, plays nsrc:ruby_portal_sound, updates the stack, applies
 * a 50-tick effect and sets a 3000-tick cooldown. It then registers a one-shot listener on the
 * Forge event bus that waits 50 ending server ticks. After that wait it moves the entity to
 * nsrc:ruby_dimension, or to World.field_234918_g_ when it is already there, and places it at the
 * original x and z at height 200.
 */
package net.fenrora.nsrc.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.fenrora.nsrc.NsrcMod;
import net.fenrora.nsrc.item.RubyWrappedInFineLeatherItem;

public class RubyWrappedInFineLeatherRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check below returns when the value is null; the warning is logged only
		// when the key is absent, so a key that is present but mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NsrcMod.LOGGER.warn("Failed to load dependency world for procedure RubyWrappedInFineLeatherRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				NsrcMod.LOGGER.warn("Failed to load dependency x for procedure RubyWrappedInFineLeatherRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				NsrcMod.LOGGER.warn("Failed to load dependency y for procedure RubyWrappedInFineLeatherRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				NsrcMod.LOGGER.warn("Failed to load dependency z for procedure RubyWrappedInFineLeatherRightClickedInAir!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NsrcMod.LOGGER.warn("Failed to load dependency entity for procedure RubyWrappedInFineLeatherRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				NsrcMod.LOGGER.warn("Failed to load dependency itemstack for procedure RubyWrappedInFineLeatherRightClickedInAir!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double: an Integer is widened (5 becomes 5.0), and
		// any other type, such as a Float, fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue()
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue()
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue()
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Everything below runs only when both checks on the entity return true; otherwise the
		// call does nothing after reading its inputs.
		if ((entity.func_184222_aU() && (entity.func_233570_aj_()))) {
			// The ternary yields false for anything but a server player in a ServerWorld, so ==
			// false also lets other entities into the block, but the instanceof test inside then
			// skips them; a server player enters only while func_192105_a on its progress is
			// false.
			if ((entity instanceof ServerPlayerEntity && (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
					? ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
									new ResourceLocation("nsrc:ruby_wrapped_in_fine_leather_advancement")))
							.func_192105_a()
					: false) == false) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
							new ResourceLocation("nsrc:ruby_wrapped_in_fine_leather_advancement"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						// Every string from func_192107_d is passed to func_192750_a together with
						// the same advancement.
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			// The bolt is created and added only when the world is a ServerWorld; other world
			// types get no bolt.
			if (world instanceof ServerWorld) {
				LightningBoltEntity entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
				// Rounding down keeps the bolt on the entity's own block at negative coordinates
				// too, e.g. x = -2.7 gives block -3.
				entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) Math.floor(entity.func_226277_ct_()), (int) Math.floor(entity.func_226278_cu_()), (int) Math.floor(entity.func_226281_cx_()))));
				entityToSpawn.func_233623_a_(true);
				((World) world).func_217376_c(entityToSpawn);
			}
			// Both branches play the same sound at volume 1 and pitch 1 in the PLAYERS category;
			// the first passes the raw doubles, while the second floors them to a block with a
			// null player argument, e.g. (10.6, 64.2, -3.5) gives block (10, 64, -4).
			if (!(world instanceof World) || world.func_201670_d()) {
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("nsrc:ruby_portal_sound")),
						SoundCategory.PLAYERS, 1, 1, false);
			} else {
				((World) world).func_184133_a(null, new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("nsrc:ruby_portal_sound")),
						SoundCategory.PLAYERS, 1, 1);
			}
			// A new Random is created on each call; only when func_96631_a returns true for an
			// amount of 1 is the count lowered by one and func_196085_b given 0.
			if (itemstack.func_96631_a(1, new Random(), null)) {
				itemstack.func_190918_g(1);
				itemstack.func_196085_b(0);
			}
			// The Minecraft singleton is reached only under the same func_201670_d test that picks
			// the first sound branch.
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().field_71460_t.func_190565_a(itemstack);
			}
			// The 50-tick duration (2.5 seconds) matches the 50-tick wait passed to start below,
			// so the effect lasts until the teleport; amplifier 1 is level II, and the two false
			// flags turn off the ambient and particle display.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, 50, 1, false, false));
			}
			// 3000 ticks is 150 seconds at 20 ticks per second; it is set here and set again when
			// the teleport runs. It names the item, as a stack that just broke holds none.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(RubyWrappedInFineLeatherItem.item, 3000);
			}
			// The current dimension picks the destination: outside nsrc:ruby_dimension the first
			// listener goes there, and inside it the second listener goes to
			// World.field_234918_g_.
			if ((entity.field_70170_p.func_234923_W_() != RegistryKey.func_240903_a_(Registry.field_239699_ae_,
					(new ResourceLocation("nsrc:ruby_dimension"))))) {
				// An anonymous object acts as a self-removing timer; it captures entity, x and z
				// from the enclosing method and keeps its own counter.
				new Object() {
					// ticks counts END-phase server ticks since registration and is compared with
					// waitTicks, which holds the int argument as a float.
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						// After registering, Forge calls the @SubscribeEvent method on this
						// instance every server tick until run unregisters it.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Each server tick fires both a START and an END phase, so filtering on
						// END counts one per tick; with a wait of 50, run fires on the 50th tick,
						// about 2.5 seconds at 20 ticks per second.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// The entity, itemstack and coordinates are captured from the
						// enclosing call and are used 50 ticks later, even if the entity has
						// since changed.
						// The dimension change only applies to server players; other entities
						// are still moved to height 200 below.
						if (!entity.field_70170_p.func_201670_d() && entity instanceof ServerPlayerEntity) {
							RegistryKey<World> destinationType = RegistryKey
									.func_240903_a_(Registry.field_239699_ae_, (new ResourceLocation("nsrc:ruby_dimension")));
							// The lookup can return null when no such world is loaded; the move
							// and packets are then skipped, but the entity is still placed at
							// height 200 below.
							ServerWorld nextWorld = ((ServerPlayerEntity) entity).func_184102_h().func_71218_a(destinationType);
							// The player is moved into nextWorld one block above the position from
							// func_241135_u_, keeping its current field_70177_z and field_70125_A.
							if (nextWorld != null) {
								((ServerPlayerEntity) entity).field_71135_a
										.func_147359_a(new SChangeGameStatePacket(
												SChangeGameStatePacket.field_241768_e_, 0));
								((ServerPlayerEntity) entity).func_200619_a(nextWorld,
										nextWorld.func_241135_u_().func_177958_n(),
										nextWorld.func_241135_u_().func_177956_o() + 1,
										nextWorld.func_241135_u_().func_177952_p(), entity.field_70177_z, entity.field_70125_A);
								((ServerPlayerEntity) entity).field_71135_a
										.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
								// Each active effect is sent again to the client in its own packet
								// after the move; the last packet carries event 1032 at the origin
								// position.
								for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
									((ServerPlayerEntity) entity).field_71135_a
											.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
								}
								((ServerPlayerEntity) entity).field_71135_a
										.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
							}
						}
						// After arrival the position becomes the original x and z at y 200,
						// overriding the spawn point just used, so the slow falling
						// below softens the fall.
						entity.func_70634_a(x, 200, z);
						// For server players the same position is also sent through the
						// connection, with an empty set as the last argument.
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x, 200, z, entity.field_70177_z,
									entity.field_70125_A, Collections.emptySet());
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(
									new EffectInstance(Effects.field_204839_B, 600, 0, false, false));
						}
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(RubyWrappedInFineLeatherItem.item, 3000);
						}
						// Without this the counter would stay at or above 50 and run would repeat
						// on every later tick; because it is the last step, everything above it
						// runs exactly once.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 50);
			} else {
				// This is the same timer as the one above; only the destination key differs.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						if (!entity.field_70170_p.func_201670_d() && entity instanceof ServerPlayerEntity) {
							// Here the key is the constant World.field_234918_g_ rather than one
							// built from a ResourceLocation.
							RegistryKey<World> destinationType = World.field_234918_g_;
							ServerWorld nextWorld = ((ServerPlayerEntity) entity).func_184102_h().func_71218_a(destinationType);
							if (nextWorld != null) {
								((ServerPlayerEntity) entity).field_71135_a
										.func_147359_a(new SChangeGameStatePacket(
												SChangeGameStatePacket.field_241768_e_, 0));
								((ServerPlayerEntity) entity).func_200619_a(nextWorld,
										nextWorld.func_241135_u_().func_177958_n(),
										nextWorld.func_241135_u_().func_177956_o() + 1,
										nextWorld.func_241135_u_().func_177952_p(), entity.field_70177_z, entity.field_70125_A);
								((ServerPlayerEntity) entity).field_71135_a
										.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
								for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
									((ServerPlayerEntity) entity).field_71135_a
											.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
								}
								((ServerPlayerEntity) entity).field_71135_a
										.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
							}
						}
						// As in the first timer, x and z are the values captured when the item was
						// used, and height 200 replaces the arrival point.
						entity.func_70634_a(x, 200, z);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x, 200, z, entity.field_70177_z,
									entity.field_70125_A, Collections.emptySet());
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(
									new EffectInstance(Effects.field_204839_B, 600, 0, false, false));
						}
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(RubyWrappedInFineLeatherItem.item, 3000);
						}
						// Unregistering ends the countdown after this single run.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 50);
			}
		}
	}
}
