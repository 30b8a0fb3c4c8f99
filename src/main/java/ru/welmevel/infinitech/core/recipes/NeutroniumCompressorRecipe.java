/*
 * Defines a recipe whose input is a bare Item plus a separate inputCount integer, with an output
 * stack and energy and time integers. Matching compares that item with container slot 0. getInput
 * and the network writer turn the item into a stack through m_7968_, and the network reader
 * reduces the stack back to its item. The nested Serializer also reads JSON, taking the count from
 * the input_count key.
 */
package ru.welmevel.infinitech.core.recipes;

import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class NeutroniumCompressorRecipe implements Recipe<Container> {
    private final int energy;
    private final Item input;
    private final ItemStack output;
    private final ResourceLocation id;
    private final int time;
    /**
     * Kept apart from input, since input is an Item and carries no count of its own.
     */
    private final int inputCount;

    /**
     * energy and inputCount are adjacent int parameters, so a swapped call still compiles.
     */
    public NeutroniumCompressorRecipe(int energy, int inputCount, Item input, ItemStack output, ResourceLocation id, int time) {
        this.energy = energy;
        this.input = input;
        this.inputCount = inputCount;
        this.output = output;
        this.id = id;
        this.time = time;
    }

    @Override
    public boolean m_5818_(Container pContainer, Level pLevel) {
        // A stack is built from the stored item on each call. Only the item in slot 0 is compared,
        // and inputCount is not read here.
        return input.m_7968_().m_150930_(pContainer.m_8020_(0).m_41720_());
    }

    @Override
    public ItemStack m_5874_(Container pContainer, RegistryAccess pRegistryAccess) {
        // Container-independent; same result as m_8043_.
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

    public int getInputCount() {
        return inputCount;
    }

    public ItemStack getInput() {
        // The stack comes from m_7968_ on the stored item, not from a stored stack.
        return input.m_7968_();
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<NeutroniumCompressorRecipe> {
        public static final NeutroniumCompressorRecipe.Type INSTANCE = new NeutroniumCompressorRecipe.Type();
        public static final String ID = "neutronium_compressor";
    }

    public static class Serializer implements RecipeSerializer<NeutroniumCompressorRecipe> {
        public static final NeutroniumCompressorRecipe.Serializer INSTANCE = new NeutroniumCompressorRecipe.Serializer();
        public static final ResourceLocation ID = new ResourceLocation("infinitech", "neutronium_compressor");


        @Override
        public NeutroniumCompressorRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            // input is read as an Item, not a stack, so any count given with it in JSON is not
            // kept; the amount comes from input_count.
            Item input = ShapedRecipe.m_151278_(GsonHelper.m_13930_(pSerializedRecipe, "input"));
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            int energy = GsonHelper.m_13927_(pSerializedRecipe, "energy");
            // input_count is a required integer key, separate from the input object.
            int inputCount = GsonHelper.m_13927_(pSerializedRecipe, "input_count");
            int time = GsonHelper.m_13927_(pSerializedRecipe, "time");

            return new NeutroniumCompressorRecipe(energy, inputCount, input, output, pRecipeId, time);
        }

        @Override
        public @Nullable NeutroniumCompressorRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads energy, inputCount, time, input, output, the order m_6178_ writes. With energy
            // 1000, inputCount 64 and time 200, the buffer holds 1000, 64, 200 and then the two
            // stacks.
            int energy = pBuffer.readInt();
            int inputCount = pBuffer.readInt();
            int time = pBuffer.readInt();
            ItemStack input = pBuffer.m_130267_();
            ItemStack output = pBuffer.m_130267_();

            // The input stack read from the buffer is kept only as its item.
            return new NeutroniumCompressorRecipe(energy, inputCount, input.m_41720_(), output, pRecipeId, time);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, NeutroniumCompressorRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.getEnergy());
            pBuffer.writeInt(pRecipe.getInputCount());
            pBuffer.writeInt(pRecipe.getTime());
            // input is written with m_130055_ and output with writeItemStack; the reader uses
            // m_130267_ for both.
            pBuffer.m_130055_(pRecipe.getInput());
            pBuffer.writeItemStack(pRecipe.m_8043_(RegistryAccess.f_243945_), false);
        }
    }
}
