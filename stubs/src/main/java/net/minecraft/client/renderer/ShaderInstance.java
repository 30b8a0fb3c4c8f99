// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.renderer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

// Reads shaders/core/<path>.json and the vertex and fragment programs it names; nothing is compiled.
public class ShaderInstance {
    private final Map<String, Uniform> uniforms = new HashMap<>();

    public ShaderInstance(ResourceProvider provider, ResourceLocation location, VertexFormat format) throws IOException {
        JsonObject json;
        try (InputStream in = provider.m_215593_(core(location, ".json")).m_215507_()) {
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        provider.m_215593_(core(new ResourceLocation(json.get("vertex").getAsString()), ".vsh")).m_215507_().close();
        provider.m_215593_(core(new ResourceLocation(json.get("fragment").getAsString()), ".fsh")).m_215507_().close();
        // Only each uniform's name is read, and it gets a blank Uniform; Minecraft also reads its
        // type, count and values, and accepts a file with no uniforms array, which fails here.
        for (JsonElement uniform : json.getAsJsonArray("uniforms")) {
            uniforms.put(uniform.getAsJsonObject().get("name").getAsString(), new Uniform());
        }
    }

    private static ResourceLocation core(ResourceLocation name, String suffix) {
        return new ResourceLocation(name.m_135827_(), "shaders/core/" + name.m_135815_() + suffix);
    }

    public Uniform m_173348_(String name) {
        return uniforms.get(name);
    }
}
