// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.resources.model;

import com.mojang.math.Transformation;

public interface ModelState {

}
