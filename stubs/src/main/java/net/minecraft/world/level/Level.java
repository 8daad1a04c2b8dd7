// Stand-in for Minecraft's Level, a silent server level.
package net.minecraft.world.level;

import net.minecraft.sounds.SoundSource;

public final class Level {
    /**
     * Plays nothing, unlike Minecraft.
     */
    public void playSound(Object except, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {}
    public boolean isClientSide() { return false; }
}
