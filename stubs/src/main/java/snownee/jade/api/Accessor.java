// Stand-in for Jade: only what infinitech uses.
package snownee.jade.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.phys.HitResult;

public interface Accessor<T extends HitResult> {
    CompoundTag getServerData();
}
