/*
 * Makes players hurt by entity types in this mod's infection_sources tag roll for infection with
 * the Contagion mod's infection effect. A server-side damage listener filters the hit, then rolls
 * 1 to 100 against a protection threshold built from Contagion's config and the player's armor.
 * Resisted rolls and already-infected players change nothing, immune players only hear a prevented
 * sound, and anyone else is infected and told in red chat text.
 */
package com.lorleza.mutantscontagioncompat;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.petemc.contagion.config.MainConfig;
import net.petemc.contagion.effect.ContagionEffects;
import net.petemc.contagion.effect.ContagionInfectionEffect;
import net.petemc.contagion.sound.ContagionSounds;

@Mod(MutantsContagionCompat.MOD_ID)
public final class MutantsContagionCompat {
    public static final String MOD_ID = "mutants_contagion_compat";
    private static final TagKey<EntityType<?>> INFECTION_SOURCES = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(MOD_ID, "infection_sources"));

    public MutantsContagionCompat(IEventBus modEventBus) {
        // Damage events fire on the NeoForge game bus rather than the mod bus, so the listener
        // registers there.
        NeoForge.EVENT_BUS.addListener(MutantsContagionCompat::onIncomingDamage);
    }

    private static void onIncomingDamage(LivingIncomingDamageEvent event) {
        // The source's causing entity is tested against the tag, and client-side copies of the
        // event are skipped so the roll happens once, on the server.
        if (event.getEntity() instanceof Player player && !player.level().isClientSide() && event.getSource().getEntity() instanceof Entity attacker && attacker.getType().is(INFECTION_SOURCES)) {
            attemptContagionInfection(player);
        }
    }

    private static void attemptContagionInfection(Player player) {
        int roll = player.getRandom().nextIntBetweenInclusive(1, 100);
        int protectionThreshold = getEffectiveProtectionThreshold(player);

        // Example: base chance 30 gives threshold 70, so rolls 71 to 100 infect, a 30% chance.
        if (roll <= protectionThreshold || player.hasEffect(ContagionEffects.INFECTION)) {
            return;
        }

        // Reached only by rolls that beat the threshold, so the prevented sound marks an infection
        // that immunity blocked.
        if (player.hasEffect(ContagionEffects.IMMUNITY)) {
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(), ContagionSounds.INFECTION_PREVENTED.get(), SoundSource.BLOCKS, 1.0F, 3.0F);
            return;
        }

        // The configured duration is multiplied by 20 ticks per second, and amplifier 0 is the
        // effect's lowest level.
        player.addEffect(new MobEffectInstance(ContagionEffects.INFECTION, MainConfig.getInfectionDuration() * 20, 0));
        ContagionInfectionEffect.resetValues(player);
        player.sendSystemMessage(Component.translatable("effect.contagion.infected_msg").withStyle(Style.EMPTY.withColor(ChatFormatting.RED)));
    }

    // Rolls at or below this value are resisted; armor raises it, the minimum infection chance caps it.
    private static int getEffectiveProtectionThreshold(Player player) {
        // A base chance above 100 gives threshold 0, so every roll infects.
        int threshold = MainConfig.getBaseInfectionChance() > 100 ? 0 : 100 - MainConfig.getBaseInfectionChance();

        if (MainConfig.isArmorLowersInfectionChance()) {
            threshold += player.getArmorValue() * 3;
        }

        // Example: threshold 70 plus 10 armor makes 100, and a minimum chance of 5 caps it at 95.
        return Math.min(threshold, 100 - MainConfig.getMinimumInfectionChance());
    }
}
