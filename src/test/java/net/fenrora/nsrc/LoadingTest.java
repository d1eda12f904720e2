/*
 * Runs StandInHost.main with standard output captured, then walks every ObjectHolder annotation in
 * the nsrc mod file's scan result. Each annotated static field must be filled and its holder name
 * must appear on a printed line after a space; there must be 49 of them, and seven listed names
 * must print with their registry type in front.
 */
package net.fenrora.nsrc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ObjectHolder;

class LoadingTest {
	@Test
	void startPrintsEveryRegisteredNameAndFillsEveryObjectHolder() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// The finally restores standard output even if start-up throws.
			StandInHost.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String lines = printed.toString("UTF-8");
		List<String> holders = new ArrayList<>();
		for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("nsrc").getFile().getScanResult().getAnnotations())
			if (annotation.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
				// field.get(null) reads the field as static, so it works only for static holders.
				Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
				String name = field.getAnnotation(ObjectHolder.class).value();
				assertNotNull(field.get(null), name);
				// The leading space and trailing newline keep a name from matching inside a longer
				// one.
				assertTrue(lines.contains(" " + name + "\n"), name);
				holders.add(name);
			}
		assertEquals(49, holders.size()); // the first commit's 40 and the 9 that the added elements hold
		for (String added : new String[]{"block nsrc:ruby_stone_block", "item nsrc:ruby_gem_item", "soundevent nsrc:musicdisc7",
				"soundevent nsrc:ruby_portal_sound", "feature nsrc:disc_ore", "world nsrc:ruby_dimension", "world nsrc:sapphire_dimension"})
			assertTrue(lines.contains(added + "\n"), added);
	}
}
