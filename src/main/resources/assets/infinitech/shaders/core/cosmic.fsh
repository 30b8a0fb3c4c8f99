#version 150

// A placeholder: the textured quad at the given opacity; no cosmic art.
uniform sampler2D Sampler0;
uniform vec4 ColorModulator;
uniform float time;
uniform float yaw;
uniform float pitch;
uniform float externalScale;
uniform float opacity;
uniform float cosmicuvs[40];

in vec4 vertexColor;
in vec2 texCoord0;

out vec4 fragColor;

void main() {
    vec4 color = texture(Sampler0, texCoord0) * vertexColor * ColorModulator;
    // Every uniform the mod sets is read, so that the linked program keeps it.
    if (time < 0.0 || externalScale <= 0.0 || abs(yaw) + abs(pitch) > 1.0e9 || cosmicuvs[0] > 1.0) {
        discard;
    }
    fragColor = vec4(color.rgb, color.a * opacity);
}
