// Stand-in for Minecraft 1.20.1 (host API the mod calls): a random number source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int nextInt(int bound);
	double nextDouble();

	static RandomSource create() {
		Random random = new Random();
		return new RandomSource() {
			@Override public int nextInt(int bound) { return random.nextInt(bound); }
			@Override public double nextDouble() { return random.nextDouble(); }
		};
	}
	static RandomSource m_216327_() { return create(); }
}
