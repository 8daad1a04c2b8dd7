// Stand-in for Contagion's infection effect and its timer.
package net.petemc.contagion.effect;

public final class ContagionInfectionEffect {
    public static Object lastReset;

    public static void resetValues(Object player) { lastReset = player; }
}
