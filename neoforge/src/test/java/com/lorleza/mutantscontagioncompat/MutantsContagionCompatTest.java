// The mod's job, as NeoForge constructs it.
package com.lorleza.mutantscontagioncompat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.petemc.contagion.config.MainConfig;
import org.junit.Assert;
import org.junit.Test;

public final class MutantsContagionCompatTest {
    @Test
    public void infectsOnlyFromInfectionSources() {
        new MutantsContagionCompat(BusBuilder.builder().build());
        // Static, so 100 persists for later tests in this JVM.
        MainConfig.baseInfectionChance = 100;
        Player player = new Player();
        player.hurtBy("minecraft:zombie", 2);
        // The vanilla zombie hit must add no effect.
        Assert.assertTrue(player.effects.isEmpty());
        player.hurtBy("mutantmonsters:mutant_zombie", 2);
        // Without the infection, get gives null and this throws NullPointerException.
        Assert.assertEquals(12000, player.effects.get("contagion:infection").duration());
        // Records compare by value, so the key and the red style must both match.
        Assert.assertEquals(new Component("effect.contagion.infected_msg", new Style(ChatFormatting.RED)), player.messages.get(0));
    }
}
