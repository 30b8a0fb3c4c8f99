/*
 * Holds one machine recipe: an input stack matched against container slot 0, an output stack, and
 * energy and time integers reached through getters. The nested Serializer builds a recipe from a
 * JSON object or a network buffer, and writes one back in the same field order it reads. m_7707_
 * and m_6671_ return the nested Serializer and Type singletons.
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

public class CompressionChamberRecipe implements Recipe<Container> {
    private final int energy;
    private final ItemStack input;
    private final ItemStack output;
    private final ResourceLocation id;
    private final int time;
    /**
     * Argument order is energy, input, output, id, time; energy and time are both int, so swapping
     * them still compiles.
     */
    public CompressionChamberRecipe(int energy, ItemStack input, ItemStack output, ResourceLocation id, int time) {
        this.energy = energy;
        this.input = input;
        this.output = output;
        this.id = id;
        this.time = time;
    }

    @Override
    public boolean m_5818_(Container pContainer, Level pLevel) {
        // Only the item in slot 0 reaches the check, so that slot's count and tag play no part;
        // the level argument is unused.
        return input.m_150930_(pContainer.m_8020_(0).m_41720_());
    }

    @Override
    public ItemStack m_5874_(Container pContainer, RegistryAccess pRegistryAccess) {
        // The container is ignored, so every call yields the same result as m_8043_.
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
        // Returns the stored stack itself rather than passing it through m_41777_ as the output
        // is, so a caller that changes it changes this recipe.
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

    public static class Type implements RecipeType<CompressionChamberRecipe> {
        public static final CompressionChamberRecipe.Type INSTANCE = new CompressionChamberRecipe.Type();
        public static final String ID = "compression_chamber";
    }

    public static class Serializer implements RecipeSerializer<CompressionChamberRecipe> {
        public static final CompressionChamberRecipe.Serializer INSTANCE = new CompressionChamberRecipe.Serializer();
        /**
         * Resolves to infinitech:compression_chamber.
         */
        public static final ResourceLocation ID = new ResourceLocation("infinitech", "compression_chamber");


        @Override
        public CompressionChamberRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack input = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "input"));
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            // energy and time are required integer keys; input and output are JSON objects read as
            // stacks.
            int energy = GsonHelper.m_13927_(pSerializedRecipe, "energy");
            int time = GsonHelper.m_13927_(pSerializedRecipe, "time");

            return new CompressionChamberRecipe(energy, input, output, pRecipeId, time);
        }

        @Override
        public @Nullable CompressionChamberRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads energy, time, input, output, mirroring m_6178_. A recipe sent as 500 then 100
            // gets energy 500 and time 100; reading the two ints the other way round would swap
            // them.
            int energy = pBuffer.readInt();
            int time = pBuffer.readInt();
            ItemStack input = pBuffer.m_130267_();
            ItemStack output = pBuffer.m_130267_();

            return new CompressionChamberRecipe(energy, input, output, pRecipeId, time);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, CompressionChamberRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.getEnergy());
            pBuffer.writeInt(pRecipe.getTime());
            // same order as m_8005_ reads: input first, then output
            pBuffer.writeItemStack(pRecipe.getInput(), false);
            // m_8043_ ignores its registry argument, so the registry passed here does not change
            // what is written.
            pBuffer.writeItemStack(pRecipe.m_8043_(RegistryAccess.f_243945_), false);
        }
    }
}
