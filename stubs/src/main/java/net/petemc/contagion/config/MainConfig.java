// Stand-in for Contagion 2.x's config, with its defaults.
package net.petemc.contagion.config;

public final class MainConfig {
    public static int infectionDuration = 600, baseInfectionChance = 80, minimumInfectionChance = 10;
    public static boolean armorLowersInfectionChance = true;

    public static int getInfectionDuration() { return infectionDuration; }
    public static int getBaseInfectionChance() { return baseInfectionChance; }
    public static int getMinimumInfectionChance() { return minimumInfectionChance; }
    public static boolean isArmorLowersInfectionChance() { return armorLowersInfectionChance; }
}
