/*
 * Describes an injector recipe whose energy, catalyst, output, ingredients, time, level and
 * unstability are marked for the reflective serializer. That serializer reads them from JSON or
 * the network and passes them to the constructor by field name. Matching looks only at the first
 * container slot and compares it against the catalyst.
 */
package ru.welmevel.infinitech.core.recipes.auto;

import java.util.Map;

import net.minecraft.core.NonNullList;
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

import ru.welmevel.infinitech.core.recipes.auto.adapters.FloatAdapter;
import ru.welmevel.infinitech.core.recipes.auto.adapters.IngredientListAdapter;
import ru.welmevel.infinitech.core.recipes.auto.adapters.IntegerAdapter;
import ru.welmevel.infinitech.core.recipes.auto.adapters.ItemStackAdapter;
import ru.welmevel.infinitech.registries.RecipesRegistry;

public class InjectorRecipe implements Recipe<Container> {
    /**
     * This field is not annotated, so it is never read from JSON or written to the buffer. The
     * serializer supplies it from the recipe id argument instead.
     */
    public final ResourceLocation id;
    @RecipeField(adapter = IntegerAdapter.class)
    public final int energy;
    @RecipeField(adapter = ItemStackAdapter.class)
    public final ItemStack catalyst;
    @RecipeField(adapter = ItemStackAdapter.class)
    public final ItemStack output;
    /**
     * Read from the JSON key ingredients, but stored in the value map under injectorIngredients,
     * which is the name createInstance uses.
     */
    @RecipeField(adapter = IngredientListAdapter.class, name = "ingredients")
    public final NonNullList<Ingredient> injectorIngredients;
    @RecipeField(adapter = IntegerAdapter.class)
    public final int time;
    @RecipeField(adapter = IntegerAdapter.class)
    public final int level;
    @RecipeField(adapter = FloatAdapter.class)
    public final float unstability;

    /**
     * Parameter order differs from field order. createInstance matches values by map key, so
     * neither the JSON nor the network order depends on this signature.
     */
    public InjectorRecipe(ResourceLocation id, int energy, ItemStack catalyst, ItemStack output, int time, int level, float unstability, NonNullList<Ingredient> ingredients){
        this.energy = energy;
        this.catalyst = catalyst;
        this.output = output;
        this.level = level;
        this.id = id;
        this.time = time;
        this.injectorIngredients = ingredients;
        this.unstability = unstability;
    }

    @Override
    public boolean m_5818_(Container container, Level world) {
        // Only the m_41720_ value of slot 0 is compared, by reference. Stack count, the other
        // slots and the injector ingredients play no part here.
        return this.catalyst.m_41720_() == container.m_8020_(0).m_41720_();
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any grid size is accepted.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return output.m_41777_();
    }

    @Override
    public boolean m_5598_() {
        return true;
    }

    public ItemStack getCatalyst(){
        return catalyst.m_41777_();
    }

    /**
     * Returns the stored list itself, so a caller's changes reach this recipe.
     */
    public NonNullList<Ingredient> getInjectorIngredients(){ return this.injectorIngredients; }

    public int getLevel() { return level; }

    public int getEnergy() { return energy; }

    public float getUnstability() { return unstability; }

    public int getTime() { return time; }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_() {
        return InjectorRecipe.Serializer.INSTANCE;
    }

    @Override public RecipeType<?> m_6671_() {
        return RecipesRegistry.INJECTOR_RECIPE.get();
    }
    public static class Serializer extends AutomatedSerializer<InjectorRecipe> {

        /**
         * Created once when the class loads, which runs the field scan a single time for every
         * later read and write.
         */
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
            super(InjectorRecipe.class);
        }

        @Override
        protected InjectorRecipe createInstance(Map<String, Object> data, ResourceLocation id) {
            // Each readData call casts the stored object to the parameter's type, and int and
            // float values are unboxed here. A value of the wrong type fails at this call with a
            // ClassCastException.
            return new InjectorRecipe(
                    id,
                    readData(data, "energy"),
                    readData(data, "catalyst"),
                    readData(data, "output"),
                    readData(data, "time"),
                    readData(data, "level"),
                    readData(data, "unstability"),
                    readData(data, "injectorIngredients")
            );
        }
    }
}
