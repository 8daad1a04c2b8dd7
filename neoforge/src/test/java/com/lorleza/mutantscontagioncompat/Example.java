// The start: NeoForge's part, then a mob of each given type hurts a new player.
package com.lorleza.mutantscontagioncompat;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;

/**
 * The mod is built with a new, empty bus. Each id then hurts a fresh player for 2.
 */
public final class Example {
    public static void main(String[] args) {
        new MutantsContagionCompat(BusBuilder.builder().build());
        for (String id : args) {
            Player player = new Player();
            player.hurtBy(id, 2);
            System.out.println(id + ": effects " + player.effects.values() + ", messages " + player.messages);
        }
    }
}
