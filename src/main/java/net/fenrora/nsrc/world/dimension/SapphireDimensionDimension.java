/*
 * Adds element sort id 44, which reuses RubyDimensionDimension.CustomPortalBlock for the sapphire
 * portal and adds SapphireDimensionItem. It also listens on Forge's game event bus, so each player
 * dimension change reaches onPlayerChangedDimensionEvent. That handler runs
 * SapphireDimensionPlayerEntersDimensionProcedure with the player when the destination is
 * nsrc:sapphire_dimension.
 */
package net.fenrora.nsrc.world.dimension;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;
import net.fenrora.nsrc.item.SapphireDimensionItem;
import net.fenrora.nsrc.procedures.SapphireDimensionPlayerEntersDimensionProcedure;

/**
 * The sapphire dimension: its portal block, its igniter item, and the procedure that runs when a player arrives there.
 */
@NsrcModElements.ModElement.Tag
public class SapphireDimensionDimension extends NsrcModElements.ModElement {
	/**
	 * The constructor argument "sapphire_dimension" plus "_portal" gives the registry name this
	 * holder is filled from.
	 */
	@ObjectHolder("nsrc:sapphire_dimension_portal")
	public static final RubyDimensionDimension.CustomPortalBlock portal = null;

	public SapphireDimensionDimension(NsrcModElements instance) {
		super(instance, 44);
		// Player events arrive on MinecraftForge.EVENT_BUS, not on the mod bus NsrcMod uses.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same string also builds the portal's target key, nsrc:sapphire_dimension.
		elements.blocks.add(() -> new RubyDimensionDimension.CustomPortalBlock("sapphire_dimension"));
		elements.items.add(() -> new SapphireDimensionItem().setRegistryName("sapphire_dimension"));
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Only arrival counts; leaving this dimension, or moving between other ones, does nothing.
		if (event.getTo() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("nsrc:sapphire_dimension"))) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", event.getPlayer());
			SapphireDimensionPlayerEntersDimensionProcedure.executeProcedure($_dependencies);
		}
	}
}
