// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;

import pro.komaru.tridot.api.render.text.DotStyleEffects;
import pro.komaru.tridot.util.Col;

public class DotStyle extends Style {
    public final List<DotStyleEffects.Effect> effects = new ArrayList<>();
    public Col color;
    public ResourceLocation font;

    public static DotStyle of() {
        return new DotStyle();
    }

    public DotStyle effects(DotStyleEffects.Effect... effects) {
        this.effects.addAll(Arrays.asList(effects));
        return this;
    }

    public DotStyle color(Col color) {
        this.color = color;
        return this;
    }

    public DotStyle font(ResourceLocation font) {
        this.font = font;
        return this;
    }
}
