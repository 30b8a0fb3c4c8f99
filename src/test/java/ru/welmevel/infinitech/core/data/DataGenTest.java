/*
 * Runs a data generation pass through the host start into a temporary folder and compares the
 * generated files with expected JSON. check parses both sides with Gson and compares the trees, so
 * key order and the quoting in the expected strings do not matter; the file path is used as the
 * failure message. count counts the entries directly inside a folder. The single test covers
 * blockstates, block and item models and loot tables for each family, then checks the totals per
 * folder and that no recipe folder is written.
 */
package ru.welmevel.infinitech.core.data;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards.
     */
    @TempDir
    Path out;

    private void check(String file, String json) throws IOException {
        // JsonElement equality is structural, so whitespace and key order are ignored.
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(Files.readString(out.resolve(file))), file);
    }

    private long count(String dir) throws IOException {
        // try-with-resources closes the directory stream that Files.list keeps open.
        try (Stream<Path> s = Files.list(out.resolve(dir))) {
            return s.count();
        }
    }

    // A data run through the host start writes every family's files; the test resources ship only
    // solar_panel_2's bottom texture, so the other panels fall back (side, or top for 4 sides).
    @Test
    void dataRunWritesEachFamily() throws IOException {
        // The host is booted first, then the data run writes into out.
        host.Main.boot();
        host.Main.datagen(out);
        // Path and resource prefixes shared by the expected files and model references below.
        String a = "assets/infinitech/", m = a + "models/", b = "infinitech:block/";

        // North has no rotation, while east, south and west turn the same model by 90, 180 and 270
        // degrees.
        check(a + "blockstates/injector_1.json", "{variants:{'facing=north':{model:'" + b + "injector_1'},"
                + "'facing=east':{model:'" + b + "injector_1',y:90},'facing=south':{model:'" + b + "injector_1',y:180},"
                + "'facing=west':{model:'" + b + "injector_1',y:270}}}");
        check(m + "block/injector_1.json", "{parent:'" + b + "injector_template',textures:{injector_main_side:'" + b
                + "injector_1_main_side',injector_energy_input:'" + b + "injector_1_energy_input',injector_side:'" + b + "injector_1'}}");
        // A block with no state properties gets a single variant under the empty key.
        check(a + "blockstates/crystal_block.json", "{variants:{'':{model:'" + b + "crystal_block'}}}");
        check(m + "block/crystal_block.json", "{parent:'minecraft:block/cube_all',textures:{all:'" + b + "crystal_block'}}");
        // The bottom uses the crystal_block texture, not one of the table's own.
        check(m + "block/extreme_crafting_table.json", "{parent:'" + b + "extreme_workbench',textures:{top:'" + b
                + "extreme_crafting_table_top',side:'" + b + "extreme_crafting_table_side',bottom:'" + b + "crystal_block'}}");
        check(m + "block/neutronium_harvester_1.json", "{parent:'" + b + "harvester',textures:{top:'" + b + "neutronium_harvester_1_top',"
                + "main_side:'" + b + "neutronium_harvester_1',side:'" + b + "neutronium_harvester_1_side'}}");
        check(m + "block/molecular_farm_2.json", "{parent:'" + b + "molecular_farm',textures:{top:'" + b + "molecular_farm_2_top',"
                + "main_side:'" + b + "molecular_farm_2',side:'" + b + "molecular_farm_2_side'}}");
        check(m + "block/solar_panel_1.json", "{parent:'" + b + "solar_panel',textures:{top:'" + b + "solar_panel_1_top',side:'"
                + b + "solar_panel_1_side',bottom:'" + b + "solar_panel_1_side'}}");
        // Same parent as solar_panel_1; only the bottom texture differs, since this is the panel
        // whose bottom texture exists.
        check(m + "block/solar_panel_2.json", "{parent:'" + b + "solar_panel',textures:{top:'" + b + "solar_panel_2_top',side:'"
                + b + "solar_panel_2_side',bottom:'" + b + "solar_panel_2_bottom'}}");
        String p = b + "archmage_solar_panel_";
        // Top and bottom both use the top texture, and the four sides map to front, back, left and
        // right in order.
        check(m + "block/archmage_solar_panel.json", "{parent:'" + b + "solar_panel_4_sides',textures:{top:'" + p + "top',bottom:'"
                + p + "top',front:'" + p + "side1',back:'" + p + "side2',left:'" + p + "side3',right:'" + p + "side4'}}");

        // A block item's model only points at its block model.
        check(m + "item/solar_panel_1.json", "{parent:'" + b + "solar_panel_1'}");
        String i = "infinitech:item/";
        check(m + "item/infinity_singularity.json", "{parent:'minecraft:item/generated',textures:{layer0:'" + i + "infinity_singularity'}}");
        // Compressed items can reuse another namespace's texture, vanilla coal here and ae2 in the
        // next case.
        check(m + "item/compressed_coal.json", "{parent:'minecraft:item/generated',textures:{layer0:'minecraft:item/coal'}}");
        check(m + "item/compressed_charged_certus_quartz_crystal.json",
                "{parent:'minecraft:item/generated',textures:{layer0:'ae2:item/certus_quartz_crystal_charged'}}");
        // Ordinary singularities share one base and overlay pair, while energy_singularity has its
        // own pair.
        check(m + "item/iron_singularity.json", "{parent:'minecraft:item/generated',textures:{layer0:'" + i + "singularity',layer1:'" + i + "singularity_overlay'}}");
        check(m + "item/energy_singularity.json", "{parent:'minecraft:item/generated',textures:{layer0:'" + i + "energy_singularity',layer1:'" + i + "energy_singularity_overlay'}}");
        check(m + "item/ultimate_stew.json", "{parent:'minecraft:item/generated',textures:{layer0:'" + i + "ultimate_stew',layer1:'" + i + "stew_overlay'}}");
        check(m + "item/vajra.json", "{parent:'minecraft:item/handheld',textures:{layer0:'" + i + "vajra'}}");

        String l = "data/infinitech/loot_tables/blocks/";
        // The block drops itself once, and only if it survives the explosion.
        check(l + "solar_panel_1.json", "{type:'minecraft:block',random_sequence:'infinitech:blocks/solar_panel_1',pools:[{rolls:1.0,bonus_rolls:0.0,"
                + "entries:[{type:'minecraft:item',name:'infinitech:solar_panel_1'}],conditions:[{condition:'minecraft:survives_explosion'}]}]}");
        // Injectors get no loot table file from this run.
        assertFalse(Files.exists(out.resolve(l + "injector_1.json")));
        // Totals are 55 blockstates, 55 block models, 206 item models and 31 loot tables, so a
        // missing or extra file in any family changes a count.
        assertArrayEquals(new long[] {55, 55, 206, 31}, new long[] {count(a + "blockstates"), count(m + "block"), count(m + "item"), count(l)});
        // Recipes are not generated, so the recipe folder must not exist at all.
        assertFalse(Files.exists(out.resolve("data/infinitech/recipes")));
    }
}
