package net.fenrora.nsrc.world.dimension;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;
import net.fenrora.nsrc.item.RubyDimensionItem;
import net.fenrora.nsrc.procedures.EnterRubyDimensionAdvancementProcedureProcedure;

/**
 * The ruby dimension: its portal block, its igniter item, and the procedure that runs when a player arrives there.
 */
@NsrcModElements.ModElement.Tag
public class RubyDimensionDimension extends NsrcModElements.ModElement {
	@ObjectHolder("nsrc:ruby_dimension_portal")
	public static final CustomPortalBlock portal = null;

	public RubyDimensionDimension(NsrcModElements instance) {
		super(instance, 43);
		// PlayerChangedDimensionEvent fires on the Forge game bus, not the mod bus, so the element
		// registers itself there.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock("ruby_dimension"));
		elements.items.add(() -> new RubyDimensionItem().setRegistryName("ruby_dimension"));
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Identity comparison works because this factory interns registry keys.
		if (event.getTo() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nsrc:ruby_dimension"))) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", event.getPlayer());
			EnterRubyDimensionAdvancementProcedureProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * A dimension's portal: a server player who touches it goes to the spawn point of that dimension's world or, when
	 * already there, to the overworld's, and must step out of any portal there before another takes them.
	 */
	public static class CustomPortalBlock extends Block {
		private final RegistryKey<World> dimension;

		public CustomPortalBlock(String dimension) {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200942_a());
			// For example, "ruby_dimension" gives the world key nsrc:ruby_dimension and the block
			// name ruby_dimension_portal.
			this.dimension = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nsrc", dimension));
			setRegistryName(dimension + "_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			// Flag 3 notifies neighbours and sends the change to clients.
			world.func_180501_a(pos, func_176223_P(), 3);
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Teleporting happens only on the server and only for players.
			if (world.func_201670_d() || !(entity instanceof ServerPlayerEntity))
				return;
			// A player who has come through a portal stays until they step out of one, or two portals on the worlds'
			// spawn points would bounce them back and forth each tick.
			if (entity.func_242280_ah()) {
				entity.func_242279_ag();
				return;
			}
			// Inside the portal's own dimension it leads to the overworld; from any other world,
			// the nether included, it leads to the portal's dimension.
			RegistryKey<World> destination = world.func_234923_W_() == dimension ? World.field_234918_g_ : dimension;
			ServerWorld nextWorld = ((ServerPlayerEntity) entity).func_184102_h().func_71218_a(destination);
			// A world that is not loaded gives null, and the touch does nothing.
			if (nextWorld != null) {
				// Set before the move so that a portal at the arrival point does not send the
				// player straight back.
				entity.func_242279_ag();
				// Adding 0.5 to x and z centres the player on the spawn block.
				BlockPos spawn = nextWorld.func_241135_u_();
				((ServerPlayerEntity) entity).func_200619_a(nextWorld, spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5,
						entity.field_70177_z, entity.field_70125_A);
			}
		}
	}
}
