// Stand-in for Contagion's infection effect: resetValues restarts a player's infection timer.
package net.petemc.contagion.effect;

public final class ContagionInfectionEffect {
    public static Object lastReset;

    public static void resetValues(Object player) { lastReset = player; }
}
