// Stand-in for infiniclientlibs: only what infinitech uses.
package ru.welmevel.infiniclientlibs.lib;

import javax.annotation.Nullable;

import net.minecraft.client.resources.model.BakedModel;

public interface PerspectiveModel extends BakedModel {
    @Nullable
    PerspectiveModelState getModelState();
}
