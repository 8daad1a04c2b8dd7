// The mod's job, as Fabric Loader starts it.
package com.lorleza.mutantscontagioncompat;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.petemc.contagion.config.MainConfig;
import org.junit.Assert;
import org.junit.Test;

public final class MutantsContagionCompatTest {
    @Test
    public void infectsOnlyFromInfectionSources() {
        new MutantsContagionCompat().onInitialize();
        // Static, so 100 persists for later tests in this JVM.
        MainConfig.baseInfectionChance = 100;
        class_3222 player = new class_3222();
        player.hurtBy("minecraft:zombie", 2);
        player.hurtBy("mutantmonsters:mutant_zombie", 0);
        // Neither hit above may add any effect.
        Assert.assertTrue(player.effects.isEmpty());
        player.hurtBy("mutantmonsters:mutant_zombie", 2);
        // Without the infection, get gives null and this throws NullPointerException.
        Assert.assertEquals(12000, player.effects.get("contagion:infection").duration());
        // Records compare by value: key and formatting must both match.
        Assert.assertEquals(new class_2561("effect.contagion.infected_msg", class_124.field_1061), player.messages.get(0));
    }
}
