// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.data.loot;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> f_243678_;
    protected final FeatureFlagSet f_243905_;
    protected final Map<ResourceLocation, LootTable.Builder> f_244441_ = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.f_243678_ = explosionResistant;
        this.f_243905_ = enabledFeatures;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    // A block's table id: <namespace>:blocks/<path>.
    private static ResourceLocation lootTableId(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        if (key == null) {
            throw new IllegalStateException("Block " + block + " is not registered");
        }
        return new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
    }

    // Every known block must have a table, and every table must belong to a known block.
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        Set<ResourceLocation> done = new HashSet<>();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = lootTableId(block);
            if (done.add(id)) {
                LootTable.Builder builder = f_244441_.remove(id);
                if (builder == null) {
                    throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", id, ForgeRegistries.BLOCKS.getKey(block)));
                }
                output.accept(id, builder.m_287223_(id));
            }
        }
        if (!f_244441_.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + f_244441_.keySet());
        }
    }

    // One pool, one roll, the item itself; it survives explosions unless listed as explosion resistant.
    protected LootTable.Builder m_245644_(ItemLike item) {
        LootPool.Builder pool = LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item));
        if (!f_243678_.contains(item.m_5456_())) {
            pool.m_79080_(ExplosionCondition.m_81661_());
        }
        return LootTable.m_79147_().m_79161_(pool);
    }

    protected void m_245724_(Block block) {
        m_246125_(block, block);
    }

    public void m_246125_(Block block, ItemLike drop) {
        m_247577_(block, m_245644_(drop));
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        m_247577_(block, factory.apply(block));
    }

    protected void m_247577_(Block block, LootTable.Builder builder) {
        f_244441_.put(lootTableId(block), builder);
    }
}
