// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.client.extensions;

import net.minecraft.client.resources.model.BakedModel;

public interface IForgeBakedModel {
    private BakedModel self() {
        return (BakedModel) this;
    }




}
