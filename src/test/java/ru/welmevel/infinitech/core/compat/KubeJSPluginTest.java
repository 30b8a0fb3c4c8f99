/*
 * Checks the recipe schemas that the host's KubeJS registers under the infinitech namespace, by
 * building a recipe through each schema and reading it back with the mod's serializers. make runs
 * a schema's createRecipe with the given arguments, then passes the resulting id and json to
 * RecipeManager.m_44045_. Every asserted field therefore has to survive the whole path from schema
 * to json to recipe object. items flattens ingredients into str text, one entry for each matching
 * stack.
 */
package ru.welmevel.infinitech.core.compat;

import static org.junit.jupiter.api.Assertions.*;
import static ru.welmevel.infinitech.core.compat.JeiPluginTest.str;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import dev.latvian.mods.kubejs.recipe.RecipeJS;
import dev.latvian.mods.kubejs.recipe.schema.RecipeNamespace;
import dev.latvian.mods.kubejs.recipe.schema.minecraft.ShapedRecipeSchema;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;

import org.junit.jupiter.api.Test;

import ru.welmevel.infinitech.TestHost;
import ru.welmevel.infinitech.core.recipes.*;
import ru.welmevel.infinitech.core.recipes.auto.InjectorRecipe;

/** event.recipes.infinitech.<name>(...) as the host's schemas build it, read by the mod's serializers. */
class KubeJSPluginTest {
    /**
     * TestHost.level() is called before the host's KubeJS namespaces are read; if it returns null,
     * NS stays null.
     */
    static final RecipeNamespace NS = TestHost.level() == null ? null : host.Main.KUBEJS.namespaces.get("infinitech");

    @SuppressWarnings("unchecked")
    static <T> T make(String name, Object... args) {
        RecipeJS recipe = NS.get(name).createRecipe(args);
        // The cast is unchecked, so asking for the wrong recipe class only fails when the caller
        // assigns the result.
        return (T) RecipeManager.m_44045_(recipe.getOrCreateId(), recipe.json);
    }

    static List<String> items(List<Ingredient> ingredients) {
        // An ingredient that matches two items yields two entries, so an input written as "2x"
        // shows up as two single entries.
        return ingredients.stream().flatMap(i -> Arrays.stream(i.m_43908_())).map(JeiPluginTest::str).toList();
    }

    @Test
    void pluginNamedByTheResourceRegistersEverySchema() {
        // Compared as a list, so the namespace's key order is part of the check.
        assertEquals(List.of("compression_chamber", "molecular_transformer", "matter_generator", "neutronium_compressor", "molecular_farm",
                "extreme_crafting_table", "harvester", "shaped_extreme", "shapeless_extreme", "injector"), List.copyOf(NS.keySet()));
        // extreme_crafting_table reuses the standard shaped schema instead of a mod schema.
        assertSame(ShapedRecipeSchema.SCHEMA, NS.get("extreme_crafting_table").schema);
    }

    @Test
    void machineSchemasTakeEnergyTimeThenTheirFigures() {
        // Arguments are energy, time, the input with its count, then the output; "4x" becomes a
        // count of 4 on the input stack.
        CompressionChamberRecipe c = make("compression_chamber", 100, 20, "4x infinitech:matter", "infinitech:heart");
        assertEquals(List.of(100, 20, "4 matter", "1 heart"), List.of(c.getEnergy(), c.getTime(), str(c.getInput()), str(c.m_8043_(null))));
        // The third number is the input count, kept apart from the one-item input stack.
        NeutroniumCompressorRecipe n = make("neutronium_compressor", 50, 4, 64, "infinitech:matter", "infinitech:heart");
        assertEquals(List.of(50, 4, 64, "1 matter", "1 heart"), List.of(n.getEnergy(), n.getTime(), n.getInputCount(), str(n.getInput()), str(n.m_8043_(null))));
        // For the harvester the third number is the level, and the only item is the output.
        NeutroniumHarvesterRecipe h = make("harvester", 1000, 60, 3, "2x infinitech:matter");
        assertEquals(List.of(1000, 60, 3, "2 matter"), List.of(h.getEnergy(), h.getTime(), h.getLevel(), str(h.m_8043_(null))));
    }

    @Test
    void autoSerializedSchemasGiveEveryFieldTheirRecipesRequire() {
        // The first argument is a list of ingredients, and the nested list becomes one ingredient
        // with two items. That is why injectorIngredients has size 2 while items gives three
        // stacks.
        InjectorRecipe i = make("injector", List.of(List.of("infinitech:matter", "infinitech:heart"), "infinitech:vajra"), "infinitech:processor", 500, 30, 2, 0.4, "infinitech:composite");
        // 0.4 comes back as the float 0.4f.
        assertEquals(List.of("1 processor", 500, 30, 2, 0.4f, "1 composite", 2), List.of(str(i.catalyst), i.energy, i.time, i.level, i.unstability, str(i.output), i.injectorIngredients.size()));
        assertEquals(List.of("1 matter", "1 heart", "1 vajra"), items(i.injectorIngredients));
        MolecularFarmRecipe f = make("molecular_farm", 300, 25, 0.25, "infinitech:matter", "2x infinitech:heart");
        assertEquals(List.of(300, 25, 0.25f, List.of("1 matter"), "2 heart"), List.of(f.energy, f.time, f.chance, items(List.of(f.input)), str(f.output)));
    }

    @Test
    void extremeTableSchemasGiveShapedAndShapelessRecipes() {
        // Pattern rows "A" and "B" give width 1 and height 2, and inputs follow the pattern row by
        // row.
        ShapedTableCraftingRecipe s = make("shaped_extreme", "infinitech:vajra", List.of("A", "B"), Map.of("A", "infinitech:matter", "B", "infinitech:heart"));
        assertEquals(List.of(1, 2, "1 vajra", List.of("1 matter", "1 heart")), List.of(s.getWidth(), s.getHeight(), str(s.m_8043_(null)), items(s.inputs)));
        // The single row "AB" gives width 2 and height 1.
        ShapedTableCraftingRecipe t = make("extreme_crafting_table", "infinitech:vajra", List.of("AB"), Map.of("A", "infinitech:matter", "B", "infinitech:heart"));
        assertEquals(List.of(2, 1, List.of("1 matter", "1 heart")), List.of(t.getWidth(), t.getHeight(), items(t.inputs)));
        // "2x" on an input expands into two single-item entries, while the output keeps its count
        // of 2.
        ShapelessTableCraftingRecipe l = make("shapeless_extreme", "2x infinitech:vajra", List.of("2x infinitech:matter", "infinitech:heart"));
        assertEquals(List.of("2 vajra", List.of("1 matter", "1 matter", "1 heart")), List.of(str(l.m_8043_(null)), items(l.m_7527_())));
    }
}
