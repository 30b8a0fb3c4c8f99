/*
 * Defines a recipe whose slot-0 input is an Ingredient and whose data also holds an output stack,
 * energy, a float chance and a time. It has no JSON or buffer code of its own. Instead, its
 * Serializer extends AutomatedSerializer: each field marked @RecipeField names an adapter class,
 * and createInstance turns a map of named values into a recipe. The field names, the map keys and
 * the constructor's argument order must agree for that step to work.
 */
package ru.welmevel.infinitech.core.recipes;

import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import ru.welmevel.infinitech.core.recipes.auto.AutomatedSerializer;
import ru.welmevel.infinitech.core.recipes.auto.RecipeField;
import ru.welmevel.infinitech.core.recipes.auto.adapters.FloatAdapter;
import ru.welmevel.infinitech.core.recipes.auto.adapters.IngredientAdapter;
import ru.welmevel.infinitech.core.recipes.auto.adapters.IntegerAdapter;
import ru.welmevel.infinitech.core.recipes.auto.adapters.ItemStackAdapter;

public class MolecularFarmRecipe implements Recipe<Container> {

    public final ResourceLocation id;
    @RecipeField(adapter = IntegerAdapter.class)
    public final int energy;
    @RecipeField(adapter = IngredientAdapter.class)
    public final Ingredient input;
    @RecipeField(adapter = ItemStackAdapter.class)
    public final ItemStack output;
    /**
     * No method of this class reads chance; it is reachable only through the public field.
     */
    @RecipeField(adapter = FloatAdapter.class)
    public final float chance;
    @RecipeField(adapter = IntegerAdapter.class)
    public final int time;

    /**
     * Argument order is id, energy, input, output, chance, time, the order in which createInstance
     * passes its values.
     */
    public MolecularFarmRecipe(
            ResourceLocation id,
            int energy,
            Ingredient input,
            ItemStack output,
            float chance,
            int time
    ) {
        this.id = id;
        this.energy = energy;
        this.input = input;
        this.output = output;
        this.chance = chance;
        this.time = time;
    }

    @Override
    public boolean m_5818_(Container pContainer, Level pLevel) {
        // The whole stack in slot 0 goes to Ingredient.test; other slots and the level are not
        // read.
        return input.test(pContainer.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container pContainer, RegistryAccess pRegistryAccess) {
        // The container does not affect the result, which derives from the stored output alone.
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<MolecularFarmRecipe> {
        public static final MolecularFarmRecipe.Type INSTANCE = new MolecularFarmRecipe.Type();
        public static final String ID = "molecular_farm";
    }

    public static class Serializer extends AutomatedSerializer<MolecularFarmRecipe> {
        /**
         * Single shared serializer returned by m_7707_; the constructor is private, so code
         * outside MolecularFarmRecipe cannot make another.
         */
        public static final MolecularFarmRecipe.Serializer INSTANCE = new MolecularFarmRecipe.Serializer();

        private Serializer() {
            // Passes MolecularFarmRecipe.class, the class holding the @RecipeField fields above,
            // to the superclass.
            super(MolecularFarmRecipe.class);
        }

        @Override
        protected MolecularFarmRecipe createInstance(Map<String, Object> data, ResourceLocation id) {
            // Key strings equal the field names above. Each value is unboxed into its parameter: null throws
            // NullPointerException, and a value of another boxed type throws ClassCastException,
            // e.g. a Double reaching the float parameter.
            return new MolecularFarmRecipe(
                    id,
                    readData(data, "energy"),
                    readData(data, "input"),
                    readData(data, "output"),
                    readData(data, "chance"),
                    readData(data, "time")
            );
        }
    }

}
