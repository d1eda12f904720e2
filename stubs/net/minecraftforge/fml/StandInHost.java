// Stand-in for Minecraft with Forge 36, the host. It loads the mod beside it as Forge does: finds the @Mod class in
// the scan data of the mod's classes, constructs it, posts the registry events (blocks, items, sound events,
// features), filling every @ObjectHolder field after each, then common and client setup. It then starts a server with
// the overworld, one world per data/<ns>/dimension/<name>.json and the advancements in data/<ns>/advancements, and
// posts a BiomeLoadingEvent whose underground ores the server's worlds place into their chunks.
// main prints what the mod registered and the server's worlds.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.advancements.Advancement;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class StandInHost {
	private static final List<IForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
			ForgeRegistries.SOUND_EVENTS, ForgeRegistries.FEATURES);
	private static String modId;
	private static Path root;

	public static void main(String[] args) throws Exception {
		MinecraftServer server = startServer();
		for (IForgeRegistry<?> registry : REGISTRIES)
			for (ForgeRegistryEntry<?> entry : registry.getValues())
				if (entry.getRegistryName().getNamespace().equals(modId))
					System.out.println(registry.type.getSimpleName().toLowerCase() + " " + entry.getRegistryName());
		for (ServerWorld world : server.getWorlds())
			System.out.println("world " + world.func_234923_W_());
	}

	/** Loads the mod, the first time, and starts a new server. */
	public static synchronized MinecraftServer startServer() throws Exception {
		if (modId == null)
			load();
		MinecraftServer server = new MinecraftServer();
		server.addWorld(World.field_234918_g_);
		Path data = root.resolve("data");
		try (Stream<Path> files = Files.walk(data)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
				Path path = data.relativize(file);
				// Only files directly in a type folder count, so an advancement in a subfolder is
				// skipped, where the game would load it under a name that includes that folder.
				if (path.getNameCount() != 3)
					continue;
				ResourceLocation name = new ResourceLocation(path.getName(0).toString(), path.getName(2).toString().replaceFirst("\\.json$", ""));
				if (path.getName(1).toString().equals("dimension"))
					server.addWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, name));
				else if (path.getName(1).toString().equals("advancements"))
					try (Reader reader = Files.newBufferedReader(file)) {
						// Reads only the criteria names; the game's loader also parses parent,
						// display, rewards and requirements.
						JsonObject criteria = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("criteria");
						server.func_191949_aK().add(new Advancement(name, new ArrayList<>(criteria.keySet())));
					}
			}
		}
		// One event stands for every biome, so every world places the same ores; the game posts
		// one per biome, each with its own settings.
		BiomeLoadingEvent biome = new BiomeLoadingEvent();
		MinecraftForge.EVENT_BUS.post(biome);
		server.undergroundOres = biome.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
		return server;
	}

	private static void load() throws Exception {
		URI toml = StandInHost.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
		root = toml.getScheme().equals("jar") ? FileSystems.newFileSystem(toml, Collections.emptyMap()).getPath("/") : Paths.get(toml).getParent().getParent();
		// Takes only the first modId in the file; Forge loads every mod entry that mods.toml
		// lists.
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(root.resolve("META-INF/mods.toml")), StandardCharsets.UTF_8));
		if (!id.find())
			throw new IllegalStateException("mods.toml names no modId");
		ModFile file = new ModFile(root);
		ModList.get().add(id.group(1), new ModFileInfo(file));
		FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin(id.group(1));
		for (ModFileScanData.AnnotationData annotation : file.getScanResult().getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
				if (modClass.getAnnotation(Mod.class).value().equals(id.group(1)))
					modClass.getConstructor().newInstance();
			}
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		for (IForgeRegistry<?> registry : REGISTRIES) {
			context.getModEventBus().post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(file.getScanResult(), registry, (Unsafe) theUnsafe.get(null));
		}
		context.getModEventBus().post(new FMLCommonSetupEvent());
		// Posted here unconditionally, whereas Forge posts client setup only on a physical client.
		context.getModEventBus().post(new FMLClientSetupEvent());
		modId = id.group(1);
	}

	/** Sets each @ObjectHolder field, static final as it is, to the registry's entry of that name and type. */
	private static void fillObjectHolders(ModFileScanData scan, IForgeRegistry<?> registry, Unsafe unsafe) throws Exception {
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
			// Only field annotations are honoured; Forge also fills every public static final
			// field of a class annotated with @ObjectHolder, by the field's name.
			if (annotation.getTargetType() != ElementType.FIELD || !annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
			Object value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
			if (field.getType().isInstance(value))
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}
}
