// Stand-in for Mojang's DataFixerUpper, which Minecraft ships: the host serialises nothing, so a codec carries no data.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<A>() {
		};
	}
}
