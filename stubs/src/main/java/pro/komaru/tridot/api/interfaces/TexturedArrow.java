// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.api.interfaces;

import net.minecraft.resources.ResourceLocation;

public interface TexturedArrow {
    ResourceLocation getTexture();
}
