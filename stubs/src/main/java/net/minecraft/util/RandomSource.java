// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

/**
 * A Random subclass, whereas Minecraft's RandomSource is an interface.
 */
public final class RandomSource extends Random {
    public int nextIntBetweenInclusive(int min, int max) { return nextInt(min, max + 1); }
}
