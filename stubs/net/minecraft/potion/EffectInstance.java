// Stand-in for Minecraft 1.16.5: an effect with its duration and strength.
package net.minecraft.potion;

public class EffectInstance {
	public final Effect potion;
	public final int duration, amplifier;

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		// ambient and showParticles go unused; Minecraft keeps both.
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}
}
