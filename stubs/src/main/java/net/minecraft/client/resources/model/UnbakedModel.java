// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.resources.model;

import java.util.Collection;
import java.util.function.Function;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public interface UnbakedModel {


}
