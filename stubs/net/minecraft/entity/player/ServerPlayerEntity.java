// Stand-in for Minecraft 1.16.5: a player on the server, with a connection and advancements; teleporting to
// another world posts PlayerChangedDimensionEvent.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	/** A player who joins the game in the given world. */
	public ServerPlayerEntity(MinecraftServer server, ServerWorld world) {
		super(world);
		this.field_71133_b = server;
		world.func_217376_c(this);
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public MinecraftServer func_184102_h() {
		return field_71133_b;
	}

	/**
	 * Queues no packets, though Minecraft sends the client the new position.
	 */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		boolean changed = world != field_70170_p;
		if (changed) {
			field_70170_p.entities.remove(this);
			world.func_217376_c(this);
		}
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70634_a(x, y, z);
		if (changed)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, world.func_234923_W_()));
	}
}
