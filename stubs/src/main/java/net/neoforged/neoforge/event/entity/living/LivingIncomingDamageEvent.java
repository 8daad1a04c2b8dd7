// Stand-in for NeoForge's incoming damage event.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.neoforged.bus.api.Event;

/**
 * Not cancellable and without an amount, unlike NeoForge's event.
 */
public final class LivingIncomingDamageEvent extends Event {
    private final Object entity;
    private final DamageSource source;

    public LivingIncomingDamageEvent(Object entity, DamageSource source) {
        this.entity = entity;
        this.source = source;
    }

    public Object getEntity() { return entity; }
    public DamageSource getSource() { return source; }
}
