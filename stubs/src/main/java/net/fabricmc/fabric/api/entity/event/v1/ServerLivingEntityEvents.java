// Stand-in for Fabric API's ALLOW_DAMAGE event.
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;

public final class ServerLivingEntityEvents {
    public static final Event ALLOW_DAMAGE = new Event();

    public static final class Event {
        /**
         * Public here; Fabric API's Event reaches listeners only through invoker().
         */
        public final List<AllowDamage> listeners = new ArrayList<>();

        public void register(AllowDamage listener) { listeners.add(listener); }
    }

    public interface AllowDamage {
        boolean allowDamage(Object entity, class_1282 source, float amount);
    }
}
