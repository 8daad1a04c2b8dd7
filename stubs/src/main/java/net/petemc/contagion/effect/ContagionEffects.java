// Stand-in for Contagion's effects, named by their ids.
package net.petemc.contagion.effect;

public interface ContagionEffects {
    String INFECTION = "contagion:infection";
    String IMMUNITY = "contagion:immunity";
}
