// Stand-in for Minecraft 1.16.5: a property whose values are an enum's constants.
package net.minecraft.state;

import java.util.EnumSet;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	public EnumProperty(String name, Class<T> type) {
		super(name, EnumSet.allOf(type));
	}
}
