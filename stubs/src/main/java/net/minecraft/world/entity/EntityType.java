// Stand-in for Minecraft's EntityType, read as class_1299.
package net.minecraft.world.entity;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.tags.TagKey;

public record EntityType<T>(String id) {
    /**
     * Reads the tag's JSON from the classpath, false if absent, not game-loaded tags.
     */
    public boolean is(TagKey<EntityType<?>> tag) { return new class_1299<>(id).method_20210(new class_6862<>(tag.registry(), new class_2960(tag.location().namespace(), tag.location().path()))); }
}
