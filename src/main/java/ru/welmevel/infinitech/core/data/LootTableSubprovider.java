/*
 * Produces block loot tables and records each block it covers. Both overridden table-setting
 * methods add their block to the blocks list, and getKnownBlocks returns that list. The blocks
 * known to the provider are therefore the ones passed through those methods, here during
 * m_245660_.
 */
package ru.welmevel.infinitech.core.data;

import static ru.welmevel.infinitech.registries.BlockRegistry.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.RegistryObject;

public class LootTableSubprovider extends BlockLootSubProvider {
    /**
     * The list grows with each call to either override and is returned as is by getKnownBlocks; a
     * block handled twice appears twice.
     */
    public final List<Block> blocks = new ArrayList<>();

    public LootTableSubprovider() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_246481_(Block block, Function<Block, LootTable.Builder> pBuilderGetter) {
        // Builds the table by applying pBuilderGetter to the block, then passes the block and that
        // result to m_247577_ before recording the block.
        this.m_247577_(block, pBuilderGetter.apply(block));
        blocks.add(block);
    }

    /**
     * Resolves the registry entry so that m_245660_ can list entries directly.
     */
    protected void dropSelf(RegistryObject<Block> pBlock){
        this.m_245724_(pBlock.get());
    }

    @Override
    protected void m_245724_(Block pBlock) {
        // Passes the block as both arguments of m_246125_, then records it.
        this.m_246125_(pBlock, pBlock);
        blocks.add(pBlock);
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        return blocks;
    }

    @Override
    protected void m_245660_() {
        // Each entry listed here is recorded in blocks through dropSelf.
        dropSelf(extremeCraftingTable);

        dropSelf(infinityBlock);
        dropSelf(blazeCubeBlock);
        dropSelf(crystalBlock);
        dropSelf(neutroniumBlock);

        dropSelf(neutroniumHarvester_1);
        dropSelf(neutroniumHarvester_2);
        dropSelf(neutroniumHarvester_3);
        dropSelf(neutroniumHarvester_4);
        dropSelf(neutroniumHarvester_5);

        dropSelf(solar_panel_1);
        dropSelf(solar_panel_2);
        dropSelf(solar_panel_3);
        dropSelf(solar_panel_4);
        dropSelf(solar_panel_5);
        dropSelf(hive_solar_panel);
        dropSelf(bloody_solar_panel);
        dropSelf(solar_panel_cosmic_1);
        dropSelf(solar_panel_cosmic_2);
        dropSelf(solar_panel_cosmic_3);
        dropSelf(solar_panel_cosmic_4);
        dropSelf(solar_panel_magic);
        dropSelf(solar_panel_manasteel);
        dropSelf(solar_panel_terrasteel);
        dropSelf(solar_panel_alfsteel);
        dropSelf(solar_panel_wyvern);
        dropSelf(solar_panel_draconic);
        dropSelf(resonating_solar_panel);
        dropSelf(solar_panel_chaos);
        dropSelf(solar_panel_neutronium);
        dropSelf(solar_panel_infinity);
    }
}
