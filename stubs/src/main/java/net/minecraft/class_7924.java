// Stand-in for Minecraft's RegistryKeys: the entity type registry's tag folder.
package net.minecraft;

public interface class_7924 {
    String field_41266 = "entity_type";
}
