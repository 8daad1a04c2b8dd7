// Stand-in for Minecraft's Player; hurtBy is the host's part.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public final class Player {
    public Level level = new Level();
    public RandomSource random = new RandomSource();
    public Map<String, MobEffectInstance> effects = new HashMap<>();
    public List<Component> messages = new ArrayList<>();
    public int armor;

    /**
     * The amount is dropped; the posted event carries only the source.
     */
    public void hurtBy(String attacker, float amount) { NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, new DamageSource(new Entity(new EntityType<>(attacker))))); }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    /**
     * Fixed at 0, unlike Minecraft's entity position.
     */
    public double getX() { return 0; }
    public double getY() { return 0; }
    public double getZ() { return 0; }
    public boolean hasEffect(String effect) { return effects.containsKey(effect); }
    /**
     * Overwrites by id; Minecraft merges with an existing effect.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public int getArmorValue() { return armor; }
    public void sendSystemMessage(Component message) { messages.add(message); }
}
