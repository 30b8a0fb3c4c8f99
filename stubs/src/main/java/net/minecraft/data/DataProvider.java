// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.data;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonWriter;

public interface DataProvider {
    // "type" first, then "parent", then the rest by name, as the game writes its files.
    Comparator<String> f_236068_ = Comparator.<String>comparingInt(key -> key.equals("type") ? 0 : key.equals("parent") ? 1 : 2)
            .thenComparing(Comparator.naturalOrder());

    CompletableFuture<?> m_213708_(CachedOutput output);

    // Writes the JSON (keys sorted, two-space indent) at once; the future is already complete.
    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        try {
            StringWriter text = new StringWriter();
            JsonWriter writer = new JsonWriter(text);
            writer.setIndent("  ");
            Streams.write(sorted(json), writer);
            output.m_213871_(path, text.toString().getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            // A write error throws here; Minecraft logs it and lets the run go on.
            throw new UncheckedIOException("Failed to save file to " + path, e);
        }
    }

    private static JsonElement sorted(JsonElement json) {
        if (json.isJsonObject()) {
            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(json.getAsJsonObject().entrySet());
            entries.sort(Map.Entry.comparingByKey(f_236068_));
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : entries) {
                out.add(entry.getKey(), sorted(entry.getValue()));
            }
            return out;
        }
        if (json.isJsonArray()) {
            JsonArray out = new JsonArray();
            json.getAsJsonArray().forEach(element -> out.add(sorted(element)));
            return out;
        }
        return json;
    }
}
