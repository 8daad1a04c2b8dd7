// Stand-in for Minecraft's World, a silent server world.
package net.minecraft;

public final class class_1937 {
    /**
     * Plays nothing, unlike Minecraft.
     */
    public void method_43128(class_1657 except, double x, double y, double z, Object sound, class_3419 category, float volume, float pitch) {}
    public boolean method_8608() { return false; }
}
