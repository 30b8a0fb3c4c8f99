/*
 * Declares the mod's recipe serializers and recipe types as deferred entries under the infinitech
 * namespace. The static fields fill two DeferredRegister queues when the class loads.
 * register(eventBus) then hands both queues to the mod event bus, where Forge builds the real
 * objects at registry time. Each serializer id is what a recipe JSON's type field names, and the
 * two recipe types group recipes for lookup.
 */
package ru.welmevel.infinitech.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.welmevel.infinitech.core.recipes.BaseTableCraftingRecipe;
import ru.welmevel.infinitech.core.recipes.CompressionChamberRecipe;
import ru.welmevel.infinitech.core.recipes.MatterGeneratorRecipe;
import ru.welmevel.infinitech.core.recipes.MolecularFarmRecipe;
import ru.welmevel.infinitech.core.recipes.MolecularTransformerRecipe;
import ru.welmevel.infinitech.core.recipes.NeutroniumCompressorRecipe;
import ru.welmevel.infinitech.core.recipes.NeutroniumHarvesterRecipe;
import ru.welmevel.infinitech.core.recipes.ShapedTableCraftingRecipe;
import ru.welmevel.infinitech.core.recipes.ShapelessTableCraftingRecipe;
import ru.welmevel.infinitech.core.recipes.auto.InjectorRecipe;

public class RecipesRegistry {
	
	/**
	 * Queue for serializer entries; each register call below only stores a supplier, and nothing
	 * is built until the queue is attached to a bus.
	 */
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "infinitech");
	
	/**
	 * Most entries hand back a shared Serializer.INSTANCE, so the registered object is the same
	 * one the recipe classes refer to directly.
	 */
	public static final RegistryObject<RecipeSerializer<NeutroniumHarvesterRecipe>> HARVESTER_SERIALIZER = SERIALIZERS.register("harvester", () -> NeutroniumHarvesterRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeSerializer<ShapedTableCraftingRecipe>> SHAPED_SERIALIZER = SERIALIZERS.register("shaped_extreme", () -> ShapedTableCraftingRecipe.Serializer.INSTANCE);
	/**
	 * The id KubeJS scripts reach as event.recipes.infinitech.extreme_crafting_table. It reads the
	 * same JSON as shaped_extreme, through a serializer of its own.
	 */
	public static final RegistryObject<RecipeSerializer<ShapedTableCraftingRecipe>> EXTREME_CRAFTING_TABLE_SERIALIZER = SERIALIZERS.register("extreme_crafting_table", ShapedTableCraftingRecipe.Serializer::new);
	public static final RegistryObject<RecipeSerializer<ShapelessTableCraftingRecipe>> SHAPELESS_SERIALIZER = SERIALIZERS.register("shapeless_extreme", () -> ShapelessTableCraftingRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeSerializer<InjectorRecipe>> INJECTOR_SERIALIZER = SERIALIZERS.register("injector", () -> InjectorRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeSerializer<CompressionChamberRecipe>> COMPRESSION_SERIALIZER = SERIALIZERS.register("compression_chamber", () -> CompressionChamberRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeSerializer<MolecularFarmRecipe>> MOLECULAR_FARM_SERIALIZER = SERIALIZERS.register("molecular_farm", () -> MolecularFarmRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeSerializer<MolecularTransformerRecipe>> MOLECULAR_TRANSFORMER_SERIALIZER = SERIALIZERS.register("molecular_transformer", () -> MolecularTransformerRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeSerializer<MatterGeneratorRecipe>> MATTER_GENERATOR_SERIALIZER = SERIALIZERS.register("matter_generator", () -> MatterGeneratorRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeSerializer<NeutroniumCompressorRecipe>> NEUTRONIUM_COMPRESSOR_SERIALIZER = SERIALIZERS.register("neutronium_compressor", () -> NeutroniumCompressorRecipe.Serializer.INSTANCE);
	
	
	/**
	 * Only two recipe types are declared here, table crafting under BaseTableCraftingRecipe and
	 * injector recipes; the other serializers get no type from this class.
	 */
	public static final DeferredRegister<RecipeType<?>> RECIPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "infinitech");
	
	/**
	 * The location given to RecipeType.simple repeats the registry name in the infinitech
	 * namespace, so crafting_table_recipe is infinitech:crafting_table_recipe on both sides; keep
	 * the two equal when adding a type.
	 */
	public static final RegistryObject<RecipeType<BaseTableCraftingRecipe>> CRAFTING_TABLE_RECIPE = recipe("crafting_table_recipe", () -> RecipeType.simple(new ResourceLocation("infinitech", "crafting_table_recipe")));
	public static final RegistryObject<RecipeType<InjectorRecipe>> INJECTOR_RECIPE = recipe("injector", () -> RecipeType.simple(new ResourceLocation("infinitech", "injector")));
	
	/**
	 * Adds a named type to the RECIPES queue; the bound on T lets only recipes over a plain
	 * Container get a type through this helper.
	 */
	public static <T extends Recipe<Container>> RegistryObject<RecipeType<T>> recipe(String name, Supplier<RecipeType<T>> type) {
		return RECIPES.register(name, type);
	}
	
	/**
	 * Calling this static method first loads the class, so every field above has already queued
	 * its entry before either queue is attached; DeferredRegister rejects being attached to a
	 * second bus, so call it once during mod construction.
	 */
	public static void register(IEventBus eventBus) {
		RECIPES.register(eventBus);
		SERIALIZERS.register(eventBus);
	}

}
