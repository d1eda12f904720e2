/*
 * Scans the annotation data Forge collected for the nsrc mod file and builds each tagged direct
 * subclass of ModElement through its one-argument constructor. It then sorts the elements by
 * sortid and asks each, in that order, to add block and item suppliers to the shared lists. The
 * constructor also fills the static sound map. NsrcMod reads the lists and the map later, during
 * registry events.
 */
package net.fenrora.nsrc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged {@link ModElement.Tag} in Forge's scan data of the mod, creates it, sorts the elements by
 * sort id and lets each add its blocks and items; it also holds the mod's sounds.
 */
public class NsrcModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public NsrcModElements() {
		// disc runs from 1 to 7, giving keys nsrc:musicdisc1 to nsrc:musicdisc7. With the portal
		// sound the map holds 8 entries, and a second construction overwrites the same keys.
		for (int disc = 1; disc <= 7; disc++)
			sounds.put(new ResourceLocation("nsrc", "musicdisc" + disc), new SoundEvent(new ResourceLocation("nsrc", "musicdisc" + disc)));
		sounds.put(new ResourceLocation("nsrc", "ruby_portal_sound"), new SoundEvent(new ResourceLocation("nsrc", "ruby_portal_sound")));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("nsrc").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass, so a tagged class extending another element is
					// skipped. Each one needs a public constructor taking NsrcModElements.
					if (clazz.getSuperclass() == NsrcModElements.ModElement.class)
						elements.add((NsrcModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflective failure, such as a missing constructor, stops mod construction with
			// the cause attached.
			throw new IllegalStateException("Failed to create the mod's elements", e);
		}
		// Collections.sort is stable, so elements with equal sortid keep scan order. For example,
		// 32, 35 and 36 put ruby stone, diorite and granite in that order.
		Collections.sort(elements);
		// initElements runs after sorting, so suppliers enter the lists in sort order.
		elements.forEach(NsrcModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final NsrcModElements elements;
		protected final int sortid;

		public ModElement(NsrcModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The result is negative when this element sorts first; 35 against 36 gives -1.
			return this.sortid - other.sortid;
		}
	}
}
