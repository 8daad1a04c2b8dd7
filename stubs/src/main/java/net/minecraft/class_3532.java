// Stand-in for Minecraft's MathHelper.
package net.minecraft;

import java.util.Random;

public final class class_3532 {
    /**
     * Throws when min exceeds max; Minecraft returns min.
     */
    public static int method_15395(Random random, int min, int max) { return random.nextInt(min, max + 1); }
}
