// Stand-in for Jade: only what infinitech uses.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.entity.BlockEntity;
import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.IWailaCommonRegistration;

public class WailaCommonRegistration implements IWailaCommonRegistration {
    public final List<Map.Entry<Class<? extends BlockEntity>, IServerDataProvider<BlockAccessor>>> blockDataProviders = new ArrayList<>();

    @Override
    public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> dataProvider, Class<? extends BlockEntity> blockEntityClass) {
        blockDataProviders.add(Map.entry(blockEntityClass, dataProvider));
    }

    public List<IServerDataProvider<BlockAccessor>> getBlockNBTProviders(BlockEntity blockEntity) {
        List<IServerDataProvider<BlockAccessor>> list = new ArrayList<>();
        for (Map.Entry<Class<? extends BlockEntity>, IServerDataProvider<BlockAccessor>> e : blockDataProviders) {
            if (blockEntity != null && e.getKey().isInstance(blockEntity) && !list.contains(e.getValue())) {
                list.add(e.getValue());
            }
        }
        return list;
    }
}
