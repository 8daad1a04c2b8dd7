// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public record Component(String key, Style style) {
    public static Component translatable(String key) { return new Component(key, Style.EMPTY); }
    /**
     * Replaces the style in a copy; Minecraft merges it in place.
     */
    public Component withStyle(Style style) { return new Component(key, style); }
}
