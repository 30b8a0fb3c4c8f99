/*
 * Hooks the mod's machine recipes into KubeJS. When KubeJS fires its schema registration event,
 * each recipe type in the infinitech namespace is bound to a schema that fixes the arguments
 * scripts pass, so a script can write event.recipes.infinitech.injector(...).
 */
package ru.welmevel.infinitech.core.compat.js;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;
import dev.latvian.mods.kubejs.recipe.schema.minecraft.ShapedRecipeSchema;

import ru.welmevel.infinitech.core.compat.js.schema.CompressionChamberSchema;
import ru.welmevel.infinitech.core.compat.js.schema.HarvesterSchema;
import ru.welmevel.infinitech.core.compat.js.schema.InjectorSchema;
import ru.welmevel.infinitech.core.compat.js.schema.MatterGeneratorSchema;
import ru.welmevel.infinitech.core.compat.js.schema.MolecularFarmSchema;
import ru.welmevel.infinitech.core.compat.js.schema.MolecularTransformerSchema;
import ru.welmevel.infinitech.core.compat.js.schema.NeutroniumCompressorSchema;
import ru.welmevel.infinitech.core.compat.js.schema.ShapedTableRecipeSchema;
import ru.welmevel.infinitech.core.compat.js.schema.ShapelessTableRecipeSchema;

public class JSPlugin extends KubeJSPlugin {
    /**
     * Left empty because the plugin needs no setup; all of its work happens during schema
     * registration.
     */
    @Override
    public void init() {
    }

    @Override
    public void registerRecipeSchemas(RegisterRecipeSchemasEvent event) {
        // Each name becomes the type id infinitech:<name>. extreme_crafting_table reuses the plain
        // shaped schema, while shaped_extreme and shapeless_extreme use the table schemas that
        // derive recipe ids from their result.
        event.namespace("infinitech").register("compression_chamber", CompressionChamberSchema.SCHEMA)
                .register("molecular_transformer", MolecularTransformerSchema.SCHEMA)
                .register("matter_generator", MatterGeneratorSchema.SCHEMA)
                .register("neutronium_compressor", NeutroniumCompressorSchema.SCHEMA)
                .register("molecular_farm", MolecularFarmSchema.SCHEMA)
                .register("extreme_crafting_table", ShapedRecipeSchema.SCHEMA)
                .register("harvester", HarvesterSchema.SCHEMA)
                .register("shaped_extreme", ShapedTableRecipeSchema.SCHEMA)
                .register("shapeless_extreme", ShapelessTableRecipeSchema.SCHEMA)
                .register("injector", InjectorSchema.SCHEMA);
    }
}
