// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", BlockBehaviour.Properties.m_284310_().m_60996_());
    public static final Block f_50069_ = register("stone", BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F));
    public static final Block f_49991_ = register("lava", BlockBehaviour.Properties.m_284310_().m_60978_(100.0F));
    public static final Block f_49992_ = register("sand", BlockBehaviour.Properties.m_284310_().m_60978_(0.5F));
    public static final Block f_50058_ = register("glass", BlockBehaviour.Properties.m_284310_().m_60978_(0.3F));
    public static final Block f_50080_ = register("obsidian", BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(50.0F, 1200.0F));
    public static final Block f_50083_ = register("fire", BlockBehaviour.Properties.m_284310_());
    public static final Block f_50091_ = register("crafting_table", BlockBehaviour.Properties.m_284310_().m_60978_(2.5F));
    public static final Block f_50721_ = register("netherite_block", BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(50.0F, 1200.0F));

    /**
     * Every entry is a plain Block, so fire, lava, sand and the crafting table have none of their
     * Minecraft behaviour.
     */
    private static Block register(String id, BlockBehaviour.Properties properties) {
        Block block = new Block(properties);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
