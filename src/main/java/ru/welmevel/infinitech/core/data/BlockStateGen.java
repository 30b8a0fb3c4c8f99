/*
 * Generates block-state and block model files for the mod's blocks. Each block family has a public
 * method that builds a named model from a parent template in the mod's block folder and fills its
 * texture slots. Each family also has private overloads that derive the model name and texture
 * locations from name(block), call blockItem and map every state of the block to that one model.
 * registerStatesAndModels drives the run by passing each registry entry to the matching family,
 * and uses blockWithItem for the plain blocks.
 */
package ru.welmevel.infinitech.core.data;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import ru.welmevel.infinitech.core.data.base.CoreStateGen;
import ru.welmevel.infinitech.registries.BlockRegistry;

/**
 * Extends CoreStateGen, which is where name, blockItem and blockWithItem, used below but not
 * defined here, come from.
 */
public class BlockStateGen extends CoreStateGen {

    public BlockStateGen(PackOutput output, ExistingFileHelper exFileHelper) {
        // Fixes the namespace to infinitech, so every modLoc below resolves inside it; for
        // example, modLoc("block/crystal_block") becomes infinitech:block/crystal_block.
        super(output, "infinitech", exFileHelper);
    }

    // extreme crafting table

    public ModelFile extremeCraftingTable(String name) {
        // The texture locations here are constant rather than built from name, so every block
        // passed through this family gets the same look, and the bottom face reuses the crystal
        // block texture.
        return models()
                .withExistingParent(name, modLoc("block/extreme_workbench"))
                .texture("top", modLoc("block/extreme_crafting_table_top"))
                .texture("side", modLoc("block/extreme_crafting_table_side"))
                .texture("bottom", modLoc("block/crystal_block"));
    }

    /**
     * Resolves the registry entry and forwards it to the Block overload; each family below repeats
     * this pattern.
     */
    private void extremeCraftingTable(RegistryObject<Block> blockRegistryObject) {
        extremeCraftingTable(blockRegistryObject.get());
    }
    private void extremeCraftingTable(Block block) {

        ModelFile normalModel = extremeCraftingTable(name(block));
        blockItem(block);

        // The single model built above is shared by every state through this lambda, so this block
        // has no per-state variation.
        getVariantBuilder(block)
                .forAllStates(state -> ConfiguredModel.builder()
                        .modelFile(normalModel).build());
    }

    // SOLAR PANELS

    public ModelFile solarPanel(String name, ResourceLocation top, ResourceLocation bottom, ResourceLocation side) {
        // withExistingParent needs the parent model block/solar_panel to exist already. The bottom
        // check looks for textures/block/<name>_bottom.png in the mod's client resources; a panel
        // named p needs assets/infinitech/textures/block/p_bottom.png, or it falls back to the
        // side location.
        return models()
                .withExistingParent(name, modLoc("block/solar_panel"))
                .texture("top", top)
                .texture("side", side)
                // without a bottom texture the side texture is used
                .texture("bottom", models().existingFileHelper.exists(bottom, PackType.CLIENT_RESOURCES, ".png", "textures") ? bottom : side);
    }

    private void solarPanel(RegistryObject<Block> blockRegistryObject) {
        solarPanel(blockRegistryObject.get());
    }
    private void solarPanel(Block block) {

        // For a block named p, the model is named p and its textures are block/p_top,
        // block/p_bottom and block/p_side, all in the mod namespace.
        ModelFile normalModel = solarPanel(
                name(block),
                modLoc("block/" + name(block) + "_top"),
                modLoc("block/" + name(block) + "_bottom"),
                modLoc("block/" + name(block) + "_side")
        );
        blockItem(block);

        getVariantBuilder(block)
                .forAllStates(state -> ConfiguredModel.builder()
                        .modelFile(normalModel).build());
    }

    // INJECTORS

    public ModelFile injector(String name, ResourceLocation energyInput, ResourceLocation mainSide, ResourceLocation injectorSide) {
        return models()
                .withExistingParent(name, modLoc("block/injector_template"))
                .texture("injector_main_side", mainSide)
                .texture("injector_energy_input", energyInput)
                .texture("injector_side", injectorSide);
    }

    private void injector(RegistryObject<Block> blockRegistryObject) {
        injector(blockRegistryObject.get());
    }
    private void injector(Block block) {

        // Arguments follow the signature order of energy input, main side and injector side, so
        // the injector_side slot gets the bare block/p texture with no suffix.
        ModelFile normalModel = injector(
                name(block),
                modLoc("block/" + name(block) + "_energy_input"),
                modLoc("block/" + name(block) + "_main_side"),
                modLoc("block/" + name(block))
        );
        blockItem(block);

        // Unlike the other families, each state here gets a Y rotation. The number read from the
        // state is cast to int, increased by 180 and wrapped with % 360, so 0 gives 180, 90 gives
        // 270, 180 gives 0 and 270 gives 90. The result stays in 0..359 and remains a quarter turn
        // whenever the input is one.
        getVariantBuilder(block)
                .forAllStates(state -> ConfiguredModel.builder()
                        .rotationY((((int) state.m_61143_(BlockStateProperties.f_61374_).m_122435_() + 180) % 360))
                        .modelFile(normalModel).build());
    }

    // MOLECULAR FARMS

    public ModelFile molecularFarm(String name, ResourceLocation top, ResourceLocation mainSide, ResourceLocation side) {
        // Uses the same texture slot names as harvester; only the parent template differs.
        return models()
                .withExistingParent(name, modLoc("block/molecular_farm"))
                .texture("top", top)
                .texture("main_side", mainSide)
                .texture("side", side);
    }

    private void molecularFarm(RegistryObject<Block> blockRegistryObject) {
        molecularFarm(blockRegistryObject.get());
    }
    private void molecularFarm(Block block) {

        // The main_side slot takes the bare block/p texture, while top and side carry the _top and
        // _side suffixes.
        ModelFile normalModel = molecularFarm(
                name(block),
                modLoc("block/" + name(block) + "_top"),
                modLoc("block/" + name(block)),
                modLoc("block/" + name(block) + "_side")
        );
        blockItem(block);

        getVariantBuilder(block)
                .forAllStates(state -> ConfiguredModel.builder()
                        .modelFile(normalModel).build());
    }

    // HARVESTERS

    public ModelFile harvester(String name, ResourceLocation top, ResourceLocation mainSide, ResourceLocation side) {
        return models()
                .withExistingParent(name, modLoc("block/harvester"))
                .texture("top", top)
                .texture("main_side", mainSide)
                .texture("side", side);
    }

    private void harvester(RegistryObject<Block> blockRegistryObject) {
        harvester(blockRegistryObject.get());
    }
    private void harvester(Block block) {

        // Uses the same texture mapping as molecularFarm (block/p_top, block/p for main_side,
        // block/p_side), but over the harvester parent.
        ModelFile normalModel = harvester(
                name(block),
                modLoc("block/" + name(block) + "_top"),
                modLoc("block/" + name(block)),
                modLoc("block/" + name(block) + "_side")
        );
        blockItem(block);

        getVariantBuilder(block)
                .forAllStates(state -> ConfiguredModel.builder()
                        .modelFile(normalModel).build());
    }

    // ARCHMAGE SOLAR PANEL (4 SIDES)

    public ModelFile solarPanel4Sides(String name, ResourceLocation top, ResourceLocation bottom, ResourceLocation front, ResourceLocation back, ResourceLocation left, ResourceLocation right) {
        // Gives each of the six faces its own texture slot, and the parent
        // block/solar_panel_4_sides must already exist for withExistingParent to succeed.
        return models()
                .withExistingParent(name, modLoc("block/solar_panel_4_sides"))
                .texture("top", top)
                // without a bottom texture the top texture is used
                .texture("bottom", models().existingFileHelper.exists(bottom, PackType.CLIENT_RESOURCES, ".png", "textures") ? bottom : top)
                .texture("front", front)
                .texture("back", back)
                .texture("left", left)
                .texture("right", right);
    }

    private void solarPanel4Sides(Block block) {
        String name = name(block);

        // The numbered side textures map in order: side1 to front, side2 to back, side3 to left
        // and side4 to right. For a block named p, these are block/p_side1 through block/p_side4.
        ModelFile customModel = solarPanel4Sides(
                name,
                modLoc("block/" + name + "_top"),
                modLoc("block/" + name + "_bottom"),
                modLoc("block/" + name + "_side1"),
                modLoc("block/" + name + "_side2"),
                modLoc("block/" + name + "_side3"),
                modLoc("block/" + name + "_side4")
        );
        blockItem(block);

        getVariantBuilder(block)
                .forAllStates(state -> ConfiguredModel.builder()
                        .modelFile(customModel).build());
    }

    private void solarPanel4Sides(RegistryObject<Block> blockRegistryObject) {
        solarPanel4Sides(blockRegistryObject.get());
    }

    @Override
    protected void registerStatesAndModels() {
        // Each block is listed once, under its family. A new block goes here with the family whose
        // texture naming matches its files, because the Block overloads build texture paths from
        // the block's name.
        extremeCraftingTable(BlockRegistry.extremeCraftingTable);
        // blockWithItem handles the plain blocks that have no family helper in this class.
        blockWithItem(BlockRegistry.infinityBlock);
        blockWithItem(BlockRegistry.blazeCubeBlock);
        blockWithItem(BlockRegistry.crystalBlock);
        blockWithItem(BlockRegistry.neutroniumBlock);
        // The injectors are the only blocks here whose states get a Y rotation.
        injector(BlockRegistry.injector_1);
        injector(BlockRegistry.injector_2);
        injector(BlockRegistry.injector_3);
        injector(BlockRegistry.injector_4);
        injector(BlockRegistry.infinity_injector);
        molecularFarm(BlockRegistry.molecular_farm_1);
        molecularFarm(BlockRegistry.molecular_farm_2);
        molecularFarm(BlockRegistry.molecular_farm_3);
        harvester(BlockRegistry.neutroniumHarvester_1);
        harvester(BlockRegistry.neutroniumHarvester_2);
        harvester(BlockRegistry.neutroniumHarvester_3);
        harvester(BlockRegistry.neutroniumHarvester_4);
        harvester(BlockRegistry.neutroniumHarvester_5);
        // Each of these panels needs block/<name>_top and block/<name>_side textures, while
        // _bottom is optional.
        solarPanel(BlockRegistry.solar_panel_1);
        solarPanel(BlockRegistry.solar_panel_2);
        solarPanel(BlockRegistry.solar_panel_3);
        solarPanel(BlockRegistry.solar_panel_4);
        solarPanel(BlockRegistry.solar_panel_5);
        solarPanel(BlockRegistry.hive_solar_panel);
        solarPanel(BlockRegistry.bloody_solar_panel);
        solarPanel(BlockRegistry.solar_panel_cosmic_1);
        solarPanel(BlockRegistry.solar_panel_cosmic_2);
        solarPanel(BlockRegistry.solar_panel_cosmic_3);
        solarPanel(BlockRegistry.solar_panel_cosmic_4);
        solarPanel(BlockRegistry.solar_panel_magic);
        solarPanel(BlockRegistry.solar_panel_manasteel);
        solarPanel(BlockRegistry.solar_panel_terrasteel);
        solarPanel(BlockRegistry.solar_panel_alfsteel);
        solarPanel(BlockRegistry.solar_panel_wyvern);
        solarPanel(BlockRegistry.solar_panel_draconic);
        solarPanel(BlockRegistry.resonating_solar_panel);
        solarPanel(BlockRegistry.solar_panel_chaos);
        solarPanel(BlockRegistry.solar_panel_neutronium);
        solarPanel(BlockRegistry.solar_panel_infinity);
        solarPanel(BlockRegistry.necromancer_solar_panel);
        solarPanel(BlockRegistry.singularity_solar_panel_1);
        solarPanel(BlockRegistry.singularity_solar_panel_2);
        solarPanel(BlockRegistry.singularity_solar_panel_3);
        solarPanel(BlockRegistry.singularity_solar_panel_4);
        solarPanel(BlockRegistry.singularity_solar_panel_5);
        solarPanel(BlockRegistry.cosmic_solar_panel);
        solarPanel(BlockRegistry.eternal_solar_panel);
        solarPanel(BlockRegistry.fiery_solar_panel);
        solarPanel(BlockRegistry.four_elements_solar_panel);
        solarPanel(BlockRegistry.inferium_solar_panel);
        solarPanel(BlockRegistry.prudentium_solar_panel);
        solarPanel(BlockRegistry.tertium_solar_panel);
        solarPanel(BlockRegistry.imperium_solar_panel);
        solarPanel(BlockRegistry.supremium_solar_panel);
        // This is the only block that uses the six-texture layout.
        solarPanel4Sides(BlockRegistry.archmage_solar_panel);
    }
}
