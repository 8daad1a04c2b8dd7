/*
 * Lets a player be infected with the Contagion infection effect when damaged by an entity whose
 * type is in this mod's infection_sources tag. A server damage listener never cancels damage; for
 * qualifying hits it calls tryInfect. tryInfect compares a 1–100 roll against a protection
 * threshold built from Contagion's config. ContagionConfigBridge reads that config by reflection
 * on every call, using either a static-getter config class or an older INSTANCE-field class.
 */
package com.lorleza.mutantscontagioncompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.petemc.contagion.effect.ContagionEffects;
import net.petemc.contagion.effect.ContagionInfectionEffect;
import net.petemc.contagion.sound.ContagionSounds;

public final class MutantsContagionCompat implements ModInitializer {
    public static final String MOD_ID = "mutants_contagion_compat";

    /**
     * The attacker's entity type must be in this tag, under this mod's namespace, for a hit to
     * count as an infection attempt.
     */
    private static final class_6862<class_1299<?>> INFECTION_SOURCES = class_6862.method_40092(
        class_7924.field_41266,
        class_2960.method_60655(MOD_ID, "infection_sources")
    );

    @Override
    public void onInitialize() {
        // Always returns true, so damage is never blocked. Entities that are not class_3222 are
        // skipped, as are hits with an amount of zero or less.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (!(entity instanceof class_3222 player) || amount <= 0.0F) {
                return true;
            }

            // Null attackers are skipped.
            class_1297 attacker = source.method_5529();
            if (attacker != null && attacker.method_5864().method_20210(INFECTION_SOURCES)) {
                tryInfect(player);
            }

            return true;
        });
    }

    private static void tryInfect(class_1657 player) {
        // The hit infects only when the roll exceeds the threshold. With a base chance of 30 the
        // threshold is 70, so a roll of 70 is protected and 71 infects.
        int roll = class_3532.method_15395(player.method_59922(), 1, 100);
        int protectionThreshold = getEffectiveProtectionThreshold(player);
        // Already-infected players return early, so their existing effect and values are not
        // reset.
        if (roll <= protectionThreshold || player.method_6059(ContagionEffects.INFECTION)) {
            return;
        }

        // Immunity is checked after the roll, so the prevented sound plays only on hits that would
        // otherwise have infected.
        if (player.method_6059(ContagionEffects.IMMUNITY)) {
            player.method_37908().method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                ContagionSounds.INFECTION_PREVENTED,
                class_3419.field_15248,
                1.0F,
                3.0F
            );
            return;
        }

        // When method_8608 on the world is true, nothing is applied. The immunity sound is still
        // played before this check.
        if (player.method_37908().method_8608()) {
            return;
        }

        // The configured duration is multiplied by 20 to get ticks, and the effect is applied at
        // amplifier 0. resetValues runs after the effect is applied, then the player gets the red
        // translated message.
        player.method_6092(new class_1293(ContagionEffects.INFECTION, ContagionConfigBridge.getInfectionDuration() * 20, 0));
        ContagionInfectionEffect.resetValues(player);
        player.method_43496(class_2561.method_43471("effect.contagion.infected_msg").method_27692(class_124.field_1061));
    }

    // A roll above this value (1-100) infects; armor raises it, the minimum infection chance caps it.
    private static int getEffectiveProtectionThreshold(class_1657 player) {
        int baseChance = ContagionConfigBridge.getBaseInfectionChance();
        // A base chance above 100 gives a threshold of 0. When the armor flag is set, each point
        // of method_6096 adds 3. For example, with base 30, a value of 10 and minimum 5, the
        // threshold is 70+30=100, which is capped at 95.
        int threshold = baseChance > 100 ? 0 : 100 - baseChance;
        if (ContagionConfigBridge.isArmorLowersInfectionChance()) {
            threshold += player.method_6096() * 3;
        }

        int maximumThreshold = 100 - ContagionConfigBridge.getMinimumInfectionChance();
        return Math.min(threshold, maximumThreshold);
    }

    private static final class ContagionConfigBridge {
        private static final String NEW_CONFIG_CLASS = "net.petemc.contagion.config.MainConfig";
        private static final String OLD_CONFIG_CLASS = "net.petemc.contagion.config.ContagionConfig";

        static int getInfectionDuration() {
            return readInt("getInfectionDuration", "infectionDuration");
        }

        static int getBaseInfectionChance() {
            return readInt("getBaseInfectionChance", "baseInfectionChance");
        }

        static int getMinimumInfectionChance() {
            return readInt("getMinimumInfectionChance", "minimumInfectionChance");
        }

        static boolean isArmorLowersInfectionChance() {
            return readBoolean("isArmorLowersInfectionChance", "armorLowersInfectionChance");
        }

        /**
         * Numbers are truncated with intValue, and a non-numeric value throws. Values are not
         * cached, so each read goes through reflection again.
         */
        private static int readInt(String newGetter, String oldField) {
            Object value = readConfigValue(newGetter, oldField);
            if (value instanceof Number number) {
                return number.intValue();
            }

            throw new IllegalStateException("Contagion config value " + oldField + " was not numeric");
        }

        private static boolean readBoolean(String newGetter, String oldField) {
            Object value = readConfigValue(newGetter, oldField);
            if (value instanceof Boolean bool) {
                return bool;
            }

            throw new IllegalStateException("Contagion config value " + oldField + " was not boolean");
        }

        // Uses the static getter of the new config class, falling back to the old config's INSTANCE fields.
        private static Object readConfigValue(String newGetter, String oldField) {
            // Only a missing new config class falls back to the old one. If that class exists but
            // the getter is missing or fails, the outer catch throws instead. The inner catch must
            // come first because ClassNotFoundException is itself a ReflectiveOperationException.
            try {
                Class<?> mainConfig = Class.forName(NEW_CONFIG_CLASS);
                Method getter = mainConfig.getMethod(newGetter);
                return getter.invoke(null);
            } catch (ClassNotFoundException ignored) {
                try {
                    Class<?> oldConfig = Class.forName(OLD_CONFIG_CLASS);
                    // getField finds only public members, so INSTANCE and the value field must be
                    // public. INSTANCE is read as a static field.
                    Field instanceField = oldConfig.getField("INSTANCE");
                    Object instance = instanceField.get(null);
                    Field valueField = oldConfig.getField(oldField);
                    return valueField.get(instance);
                } catch (ReflectiveOperationException exception) {
                    throw new IllegalStateException("Unsupported Contagion config API. Expected Contagion 1.5.5 or 2.x.", exception);
                }
            } catch (ReflectiveOperationException exception) {
                throw new IllegalStateException("Could not read Contagion 2.x config through " + newGetter, exception);
            }
        }
    }
}
