// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.text;

import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;

import pro.komaru.tridot.api.render.text.DotStyleEffects;
import pro.komaru.tridot.util.Col;

// Styled text is only drawn, so the style keeps nothing.
public class DotStyle extends Style {
    public static DotStyle of() {
        return new DotStyle();
    }

    public DotStyle effects(DotStyleEffects.Effect... effects) {
        return this;
    }

    public DotStyle color(Col color) {
        return this;
    }

    public DotStyle font(ResourceLocation font) {
        return this;
    }
}
