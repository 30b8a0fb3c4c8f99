/*
 * Defines a recipe with no input item. It matches only when the container is a
 * NeutroniumHarvesterMenu whose block entity's harvesterLevel equals the recipe's level, and it
 * gives an output stack with energy and time values. The nested Serializer reads level along with
 * the other fields from JSON or the network, and writes energy, level, time and output in that
 * order.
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

import ru.welmevel.infinitech.core.menu.NeutroniumHarvesterMenu;
import ru.welmevel.infinitech.registries.block.tile.NeutroniumHarvesterTile;

public class NeutroniumHarvesterRecipe implements Recipe<Container> {
    private final int energy;
    private final ItemStack output;
    private final ResourceLocation id;
    private final int time;
    private final int level;
    /**
     * Parameter order energy, output, id, time, level differs from the network order energy,
     * level, time. The serializer reads into locals and passes them here by position.
     */
    public NeutroniumHarvesterRecipe(int energy, ItemStack output, ResourceLocation id, int time, int level) {
        this.energy = energy;
        this.output = output;
        this.level = level;
        this.id = id;
        this.time = time;
    }

    @Override
    public boolean m_5818_(Container pContainer, Level pLevel) {
        // Any other container type returns false. For a harvester menu, its blockEntity must be a
        // NeutroniumHarvesterTile, or the cast throws ClassCastException.
        if(pContainer instanceof NeutroniumHarvesterMenu harvester) {
            NeutroniumHarvesterTile entity = (NeutroniumHarvesterTile) harvester.blockEntity;
            // Exact equality: a level-2 recipe matches a harvester at level 2, not at 1 or 3.
            return entity.harvesterLevel == level;
        }
        return false;
    }

    @Override
    public ItemStack m_5874_(Container pContainer, RegistryAccess pRegistryAccess) {
        // The container is not consulted; the result is the same as m_8043_.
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

    public int getLevel() {
        return level;
    }

    public int getEnergy() {
        return energy;
    }
    public int getTime() {
        return time;
    }
    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<NeutroniumHarvesterRecipe> {
        public static final NeutroniumHarvesterRecipe.Type INSTANCE = new NeutroniumHarvesterRecipe.Type();
        /**
         * Shares its path with the Serializer ID, infinitech:harvester.
         */
        public static final String ID = "harvester";
    }

    public static class Serializer implements RecipeSerializer<NeutroniumHarvesterRecipe> {
        public static final NeutroniumHarvesterRecipe.Serializer INSTANCE = new NeutroniumHarvesterRecipe.Serializer();
        public static final ResourceLocation ID = new ResourceLocation("infinitech", "harvester");


        @Override
        public NeutroniumHarvesterRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            // No input key is read; output, energy, level and time are all required.
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            int energy = GsonHelper.m_13927_(pSerializedRecipe, "energy");
            int level = GsonHelper.m_13927_(pSerializedRecipe, "level");
            int time = GsonHelper.m_13927_(pSerializedRecipe, "time");

            return new NeutroniumHarvesterRecipe(energy, output, pRecipeId, time, level);
        }

        @Override
        public @Nullable NeutroniumHarvesterRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads energy, level, time, then output, the order m_6178_ writes. With energy 800,
            // level 3 and time 60, the buffer holds 800, 3, 60 before the stack.
            int energy = pBuffer.readInt();
            int level = pBuffer.readInt();
            int time = pBuffer.readInt();
            ItemStack output = pBuffer.m_130267_();

            return new NeutroniumHarvesterRecipe(energy, output, pRecipeId, time, level);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, NeutroniumHarvesterRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.getEnergy());
            pBuffer.writeInt(pRecipe.getLevel());
            pBuffer.writeInt(pRecipe.getTime());
            // m_8043_ ignores the registry access, so the argument does not change the stack
            // written.
            pBuffer.writeItemStack(pRecipe.m_8043_(RegistryAccess.f_243945_), false);
        }
    }
}
