// The start: Fabric Loader's part, then a mob of each given type hurts a new player.
package com.lorleza.mutantscontagioncompat;

import net.minecraft.class_3222;

/**
 * The listener is registered once. Each id hurts a fresh player for 2, so results never mix.
 */
public final class Example {
    public static void main(String[] args) {
        new MutantsContagionCompat().onInitialize();
        for (String id : args) {
            class_3222 player = new class_3222();
            player.hurtBy(id, 2);
            System.out.println(id + ": effects " + player.effects.values() + ", messages " + player.messages);
        }
    }
}
