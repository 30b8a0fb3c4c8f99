// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.api.render.text;

import pro.komaru.tridot.util.Col;

public class DotStyleEffects {
    public interface Effect {
    }

    public record GlintFX(float speed, float size, Col color) implements Effect {
        public static GlintFX of(float speed, float size, Col color) {
            return new GlintFX(speed, size, color);
        }
    }

    public record WaveFX(float speed, float amplitude) implements Effect {
        public static WaveFX of(float speed, float amplitude) {
            return new WaveFX(speed, amplitude);
        }
    }

    public record RainbowFX(float speed, boolean reverse) implements Effect {
        public static RainbowFX of(float speed) {
            return new RainbowFX(speed, false);
        }

        public static RainbowFX of(float speed, boolean reverse) {
            return new RainbowFX(speed, reverse);
        }
    }
}
