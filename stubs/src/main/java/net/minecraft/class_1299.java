// Stand-in for Minecraft's EntityType: in a tag when the tag's data file lists its id.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public record class_1299<T>(String id) {
    public boolean method_20210(class_6862<class_1299<?>> tag) {
        // Text search, unlike Minecraft's loaded tags.
        try (InputStream in = class_1299.class.getResourceAsStream("/data/" + tag.id().namespace() + "/tags/" + tag.registry() + "/" + tag.id().path() + ".json")) {
            return in != null && new String(in.readAllBytes()).contains('"' + id + '"');
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
