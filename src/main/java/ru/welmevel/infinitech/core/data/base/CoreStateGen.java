package ru.welmevel.infinitech.core.data.base;

import java.util.Objects;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Shared helpers for blockstate generators: block names and the item models of block items.
 */
public abstract class CoreStateGen extends BlockStateProvider {

    public CoreStateGen(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        super(output, modid, exFileHelper);
    }

    // The block's registry path, for example "solar_panel_1".
    public String name(Block block) {
        return Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(block)).m_135815_();
    }

    // The item model takes the block's name and uses the block model of the same name as its
    // parent, so that block model must be generated (or shipped) first.
    public ItemModelBuilder blockItem(Block block) {
        return itemModels().withExistingParent(name(block), modLoc("block/" + name(block)));
    }

    // A full cube with the block's own texture (block/<name>) on every side, plus its item model.
    public void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlock(blockRegistryObject.get());
        blockItem(blockRegistryObject.get());
    }
}
