// Stand-in for Minecraft's PlayerEntity; hurtBy is the host's part.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1657 {
    public class_1937 world = new class_1937();
    public Random random = new Random();
    public Map<String, class_1293> effects = new HashMap<>();
    public List<class_2561> messages = new ArrayList<>();
    public int armor;

    public boolean hurtBy(String attacker, float amount) {
        class_1282 source = new class_1282(new class_1297(new class_1299<>(attacker)));
        return ServerLivingEntityEvents.ALLOW_DAMAGE.listeners.stream().allMatch(listener -> listener.allowDamage(this, source, amount));
    }

    public class_1937 method_37908() { return world; }
    public Random method_59922() { return random; }
    /**
     * Fixed at 0, unlike Minecraft's entity position.
     */
    public double method_23317() { return 0; }
    public double method_23318() { return 0; }
    public double method_23321() { return 0; }
    public boolean method_6059(String effect) { return effects.containsKey(effect); }
    /**
     * Overwrites an effect with the same id; Minecraft upgrades the existing instance.
     */
    public void method_6092(class_1293 effect) { effects.put(effect.effect(), effect); }
    public int method_6096() { return armor; }
    public void method_43496(class_2561 message) { messages.add(message); }
}
