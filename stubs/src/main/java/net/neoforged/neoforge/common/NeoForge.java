// Stand-in for NeoForge's game event bus, a real one.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public interface NeoForge {
    IEventBus EVENT_BUS = BusBuilder.builder().build();
}
