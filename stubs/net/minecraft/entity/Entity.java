// Stand-in for Minecraft 1.16.5: a thing in a world, with a position, a facing and a portal cooldown that each tick
// counts down.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
	private static int lastId;
	private final int id = ++lastId;
	public World field_70170_p;
	public float field_70177_z, field_70125_A;
	private double x, y, z;
	public boolean onGround;
	private int portalCooldown;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public BlockPos getPosition() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public boolean func_184222_aU() {
		return true;
	}

	public boolean func_233570_aj_() {
		return onGround;
	}

	public int func_145782_y() {
		return id;
	}

	public void func_70634_a(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** hasPortalCooldown() */
	public boolean func_242280_ah() {
		return portalCooldown > 0;
	}

	/** setPortalCooldown(): a player's 10 ticks. */
	public void func_242279_ag() {
		// Every entity gets 10 here; Minecraft gives 300 to all but players.
		portalCooldown = 10;
	}

	public void tick() {
		if (portalCooldown > 0)
			portalCooldown--;
	}

	public void func_233576_c_(Vector3d position) {
		func_70634_a(position.x, position.y, position.z);
	}
}
