/*
 * Describes a recipe keyed on the item in container slot 0 that produces a stored output stack and
 * carries energy and time integers read through getters. Recipes come from JSON or from a network
 * buffer through the nested Serializer, whose writer and reader share one field order. The nested
 * Type and Serializer singletons are what m_6671_ and m_7707_ report.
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

public class MatterGeneratorRecipe implements Recipe<Container> {
    private final int energy;
    private final ItemStack input;
    private final ItemStack output;
    private final ResourceLocation id;
    private final int time;
    /**
     * id sits fourth, between the stacks and time; callers must keep this order, because energy
     * and time share a type.
     */
    public MatterGeneratorRecipe(int energy, ItemStack input, ItemStack output, ResourceLocation id, int time) {
        this.energy = energy;
        this.input = input;
        this.output = output;
        this.id = id;
        this.time = time;
    }

    @Override
    public boolean m_5818_(Container pContainer, Level pLevel) {
        // The slot-0 stack is reduced to its item before the check, so its count is never
        // compared; other slots are not read.
        return input.m_150930_(pContainer.m_8020_(0).m_41720_());
    }

    @Override
    public ItemStack m_5874_(Container pContainer, RegistryAccess pRegistryAccess) {
        // The result comes from the stored output alone; the container argument is unused.
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Any width and height pass, since matching looks at one slot only.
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
        // The stored stack is returned as is, while both output methods pass theirs through
        // m_41777_.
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

    public static class Type implements RecipeType<MatterGeneratorRecipe> {
        public static final MatterGeneratorRecipe.Type INSTANCE = new MatterGeneratorRecipe.Type();
        /**
         * Same path as the Serializer ID, infinitech:mather_generator.
         */
        public static final String ID = "mather_generator";
    }

    public static class Serializer implements RecipeSerializer<MatterGeneratorRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("infinitech", "mather_generator");


        @Override
        public MatterGeneratorRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            // All four keys must be present: energy and time as integers, input and output as
            // objects.
            ItemStack input = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "input"));
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            int energy = GsonHelper.m_13927_(pSerializedRecipe, "energy");
            int time = GsonHelper.m_13927_(pSerializedRecipe, "time");

            return new MatterGeneratorRecipe(energy, input, output, pRecipeId, time);
        }

        @Override
        public @Nullable MatterGeneratorRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Wire order is energy, time, input, output. For energy 2000 and time 40, m_6178_
            // writes 2000 then 40, and these reads restore them in that order.
            int energy = pBuffer.readInt();
            int time = pBuffer.readInt();
            ItemStack input = pBuffer.m_130267_();
            ItemStack output = pBuffer.m_130267_();

            return new MatterGeneratorRecipe(energy, input, output, pRecipeId, time);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, MatterGeneratorRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.getEnergy());
            pBuffer.writeInt(pRecipe.getTime());
            // same order as m_8005_ reads: input first, then output
            pBuffer.writeItemStack(pRecipe.getInput(), false);
            // Any registry access works here, because m_8043_ does not use its argument.
            pBuffer.writeItemStack(pRecipe.m_8043_(RegistryAccess.f_243945_), false);
        }
    }
}
