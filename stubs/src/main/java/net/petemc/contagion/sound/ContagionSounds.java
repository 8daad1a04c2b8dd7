// Stand-in for Contagion's sounds, named by their ids.
package net.petemc.contagion.sound;

import java.util.function.Supplier;

public interface ContagionSounds {
    Supplier<String> INFECTION_PREVENTED = () -> "contagion:immunity_prevents_infection";
}
