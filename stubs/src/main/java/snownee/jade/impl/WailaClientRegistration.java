// Stand-in for Jade: only what infinitech uses.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IWailaClientRegistration;

public class WailaClientRegistration implements IWailaClientRegistration {
    private final List<Map.Entry<Class<? extends Block>, IBlockComponentProvider>> blockComponentProviders = new ArrayList<>();

    @Override
    public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass) {
        blockComponentProviders.add(Map.entry(blockClass, provider));
    }

    /**
     * Matches blocks by instanceof in registration order, whereas Jade also sorts providers by
     * priority.
     */
    public List<IBlockComponentProvider> getBlockProviders(Block block) {
        return blockComponentProviders.stream().filter(e -> e.getKey().isInstance(block)).map(Map.Entry::getValue).toList();
    }
}
