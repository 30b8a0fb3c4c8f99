/*
 * Models a recipe in which one input stack, compared by item with container slot 0, yields an
 * output stack, alongside energy and time integers. The nested Serializer parses the JSON form and
 * reads and writes a network form in a fixed order. Type and Serializer each expose one INSTANCE,
 * returned by m_6671_ and m_7707_.
 */
package ru.welmevel.infinitech.core.recipes;

import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MolecularTransformerRecipe implements Recipe<Container> {
    private final int energy;
    private final ItemStack input;
    private final ItemStack output;
    private final ResourceLocation id;
    private final int time;
    /**
     * Argument order is energy, input, output, id, time, and both serializer methods construct in
     * this order.
     */
    public MolecularTransformerRecipe(int energy, ItemStack input, ItemStack output, ResourceLocation id, int time) {
        this.energy = energy;
        this.input = input;
        this.output = output;
        this.id = id;
        this.time = time;
    }

    @Override
    public boolean m_5818_(Container pContainer, Level pLevel) {
        // Only slot 0 is consulted, and only its item: a stack of one and a full stack of the same
        // item both match.
        return input.m_150930_(pContainer.m_8020_(0).m_41720_());
    }

    @Override
    public ItemStack m_5874_(Container pContainer, RegistryAccess pRegistryAccess) {
        // Independent of the container; gives what m_8043_ gives.
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Dimensions never exclude this recipe, as matching uses one slot.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    @Override
    public boolean m_5598_() {
        return true;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }
    public int getEnergy() {
        return energy;
    }
    public int getTime() {
        return time;
    }
    public ItemStack getInput() {
        // Unlike the output, the input is returned without m_41777_, so callers share the recipe's
        // own stack.
        return input;
    }
    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<MolecularTransformerRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "molecular_transformer";
    }
    public static class Serializer implements RecipeSerializer<MolecularTransformerRecipe> {
        public static final MolecularTransformerRecipe.Serializer INSTANCE = new MolecularTransformerRecipe.Serializer();
        /**
         * Full id is infinitech:molecular_transformer; Type.ID carries the same path.
         */
        public static final ResourceLocation ID = new ResourceLocation("infinitech", "molecular_transformer");


        @Override
        public MolecularTransformerRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack input = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "input"));
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            // energy and time must be integer keys of the recipe object; input and output are
            // nested objects turned into stacks.
            int energy = GsonHelper.m_13927_(pSerializedRecipe, "energy");
            int time = GsonHelper.m_13927_(pSerializedRecipe, "time");

            return new MolecularTransformerRecipe(energy, input, output, pRecipeId, time);
        }

        @Override
        public @Nullable MolecularTransformerRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads in the order m_6178_ writes: energy, time, input, output. A new field needs
            // the same position on both sides, or every value after it is read from the wrong
            // bytes.
            int energy = pBuffer.readInt();
            int time = pBuffer.readInt();
            ItemStack input = pBuffer.m_130267_();
            ItemStack output = pBuffer.m_130267_();

            return new MolecularTransformerRecipe(energy, input, output, pRecipeId, time);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, MolecularTransformerRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.getEnergy());
            pBuffer.writeInt(pRecipe.getTime());
            // same order as m_8005_ reads: input first, then output
            pBuffer.writeItemStack(pRecipe.getInput(), false);
            // The registry access given here has no effect, as m_8043_ ignores it.
            pBuffer.writeItemStack(pRecipe.m_8043_(RegistryAccess.f_243945_), false);
        }
    }
}
