// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

public record Entity(EntityType<?> getType) {}
