/*
 * Forge builds this class once. The constructor creates NsrcModElements, which finds, orders and
 * prepares every element, and only then subscribes this object on the mod event bus. Block, item
 * and sound registry events then draw on what the elements collected, calling each supplier to
 * build its object. Common and client setup are passed on to every element in sort order.
 */
package net.fenrora.nsrc;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class that Forge constructs: it creates the elements and, on the mod bus, registers their blocks and items and
 * the mod's sounds, and hands common and client setup on to each element.
 */
@Mod("nsrc")
public class NsrcMod {
	/**
	 * Shared logger; the procedures warn through it when a dependency key is absent from their
	 * map.
	 */
	public static final Logger LOGGER = LogManager.getLogger(NsrcMod.class);
	public NsrcModElements elements;

	public NsrcMod() {
		// This must come before the bus registration, since every handler below reads elements.
		elements = new NsrcModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.elements.forEach(element -> element.init(event));
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called only here, so each block is built during its registry event, in
		// the elements' sort order.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Forge fires the block registry before the item one, so the BlockItem suppliers can read
		// blocks their object holders were filled with.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// The sounds map is static. Each sound is named with its own key, e.g. nsrc:musicdisc3,
		// before it is registered.
		NsrcModElements.sounds.forEach((name, sound) -> event.getRegistry().register(sound.setRegistryName(name)));
	}
}
