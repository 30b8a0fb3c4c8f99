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
    private final List<Map.Entry<Class<? extends BlockEntity>, IServerDataProvider<BlockAccessor>>> blockDataProviders = new ArrayList<>();

    @Override
    public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> dataProvider, Class<? extends BlockEntity> blockEntityClass) {
        blockDataProviders.add(Map.entry(blockEntityClass, dataProvider));
    }

    /**
     * Matches block entities by instanceof in registration order, whereas Jade also sorts
     * providers by priority.
     */
    public List<IServerDataProvider<BlockAccessor>> getBlockNBTProviders(BlockEntity blockEntity) {
        return blockDataProviders.stream().filter(e -> e.getKey().isInstance(blockEntity)).map(Map.Entry::getValue).toList();
    }
}
