// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance implements AutoCloseable {
    private final String name;
    private final VertexFormat vertexFormat;
    private final Map<String, Uniform> uniforms = new HashMap<>();

    public ShaderInstance(ResourceProvider provider, ResourceLocation location, VertexFormat format) throws IOException {
        this.name = location.toString();
        this.vertexFormat = format;
    }

    public ShaderInstance(ResourceProvider provider, String name, VertexFormat format) throws IOException {
        this.name = name;
        this.vertexFormat = format;
    }

    public String m_173365_() {
        return name;
    }

    public VertexFormat m_173364_() {
        return vertexFormat;
    }

    public Uniform m_173348_(String name) {
        return uniforms.computeIfAbsent(name, Uniform::new);
    }

    public Uniform m_173356_(String name) {
        return uniforms.get(name);
    }

    public void m_173362_() {
    }

    public void m_173363_() {
    }

    @Override
    public void close() {
    }
}
