// Stand-in for Minecraft 1.16.5: keys are interned, so the same registry and name always give the same key.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> INTERNED = new HashMap<>();
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation location) {
		this.location = location;
	}

	/** A null parent makes the key of a registry itself. */
	@SuppressWarnings("unchecked")
	public static synchronized <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> parent, ResourceLocation location) {
		String name = (parent == null ? "root" : parent.location) + "/" + location;
		return (RegistryKey<T>) INTERNED.computeIfAbsent(name, n -> new RegistryKey<>(location));
	}

	/**
	 * Omits the parent that Minecraft's toString prints.
	 */
	@Override
	public String toString() {
		return location.toString();
	}
}
