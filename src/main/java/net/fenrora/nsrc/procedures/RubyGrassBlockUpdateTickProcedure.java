/*
 * Updates the ruby grass block at (x, y, z). First it uses the block above to decide whether this
 * position stays ruby grass or turns into Blocks.field_150346_d. Then it either spreads ruby grass
 * to neighbouring field_150346_d blocks or resets this position to ruby grass. All reads and
 * writes go through the IWorld from the dependency map, and every write uses flag 3 and a default
 * or property-copied state. Order matters: the random step runs after the first write, so a
 * position just turned into field_150346_d can be set back to ruby grass in the same call.
 */
package net.fenrora.nsrc.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.fenrora.nsrc.NsrcMod;
import net.fenrora.nsrc.block.RubyGrassBlockBlock;

public class RubyGrassBlockUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four keys are each checked the same way: a null or missing value ends the call, but
		// the warning is logged only when the key is absent.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NsrcMod.LOGGER.warn("Failed to load dependency world for procedure RubyGrassBlockUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				NsrcMod.LOGGER.warn("Failed to load dependency x for procedure RubyGrassBlockUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				NsrcMod.LOGGER.warn("Failed to load dependency y for procedure RubyGrassBlockUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				NsrcMod.LOGGER.warn("Failed to load dependency z for procedure RubyGrassBlockUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or as Double, and any other boxed type fails the
		// (double) cast with a ClassCastException. Every later (int) cast truncates toward zero,
		// so 2.7 becomes 2 and -2.7 becomes -2.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// This chain tests the block directly above against six blocks in turn, starting with
		// Blocks.field_150350_a. A match on any of them keeps this position in the default ruby
		// grass state.
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150350_a) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), RubyGrassBlockBlock.block.func_176223_P(), 3);
		} else {
			if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_196606_bd) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), RubyGrassBlockBlock.block.func_176223_P(),
						3);
			} else {
				if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_196800_gd) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), RubyGrassBlockBlock.block.func_176223_P(),
							3);
				} else {
					if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_196605_bc) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					} else {
						if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_196554_aH) {
							world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
									RubyGrassBlockBlock.block.func_176223_P(), 3);
						} else {
							if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150349_c) {
								world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
										RubyGrassBlockBlock.block.func_176223_P(), 3);
							} else {
								// Any block above that is not one of those six turns this position
								// into Blocks.field_150346_d, keeping the properties the two
								// blocks share.
								if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))
										.func_177230_c() != Blocks.field_150350_a) {
									{
										BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
										BlockState _bs = Blocks.field_150346_d.func_176223_P();
										BlockState _bso = world.func_180495_p(_bp);
										// Takes each property of the old state and looks up a
										// property of the same name on the new block through
										// func_185920_a. A property the new block lacks stays at
										// its default.
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b()
												.entrySet()) {
											Property _property = _bs.func_177230_c().func_176194_O()
													.func_185920_a(entry.getKey().func_177701_a());
											// A value the target property cannot take throws
											// inside func_206870_a, and the empty catch lets the
											// loop go on to the next property.
											if (_property != null && _bs.func_177229_b(_property) != null)
												try {
													_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										// The merged state replaces the ruby grass here, but the
										// random step below still works from these coordinates
										// even though the block has changed.
										world.func_180501_a(_bp, _bs, 3);
									}
								} else {
									{
										BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
										BlockState _bs = Blocks.field_150346_d.func_176223_P();
										BlockState _bso = world.func_180495_p(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b()
												.entrySet()) {
											Property _property = _bs.func_177230_c().func_176194_O()
													.func_185920_a(entry.getKey().func_177701_a());
											if (_property != null && _bs.func_177229_b(_property) != null)
												try {
													_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										world.func_180501_a(_bp, _bs, 3);
									}
								}
							}
						}
					}
				}
			}
		}
		// Math.random() returns values in [0, 1), so this branch runs on about 67% of calls and
		// the else branch on the other 33%.
		if (Math.random() >= 0.33) {
			// Each of the 14 neighbours gets an independent 50% roll. A given neighbour therefore
			// converts with about 0.67 × 0.5 ≈ 33% chance per tick.
			if (Math.random() >= 0.5) {
				// A neighbour becomes the default ruby grass state only when it holds
				// Blocks.field_150346_d; neighbours holding anything else are left as they are.
				if (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			// The block directly above is one of the neighbours. Example: with field_150346_d
			// above, the first part writes field_150346_d here, and if both rolls come out at 0.5
			// or more, the block above turns into ruby grass while this position stays
			// field_150346_d for this call.
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))
						.func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			// After the directly-below check come the four diagonals one level up and then the
			// four one level down. Same-height corners such as (x+1, y, z+1) are never tested.
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))
						.func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			// These four positions lie at level y + 1 and are one step from the centre along x or
			// z only.
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z))
						.func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) z),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z))
						.func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) z),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)))
						.func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)))
						.func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			// The last four mirror the upper ring at level y - 1, so anywhere from none to all 14
			// neighbours that hold field_150346_d can convert in one call.
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))
						.func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))
						.func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) (x - 1), (int) (y - 1), (int) z),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)))
						.func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
			if (Math.random() >= 0.5) {
				if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))
						.func_177230_c() != Blocks.field_150350_a) {
					if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))
							.func_177230_c() == Blocks.field_150346_d) {
						world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)),
								RubyGrassBlockBlock.block.func_176223_P(), 3);
					}
				}
			}
		} else {
			// On the other third of calls nothing spreads, and this position is written back as
			// default ruby grass, replacing any field_150346_d the first part has just written.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), RubyGrassBlockBlock.block.func_176223_P(), 3);
		}
	}
}
