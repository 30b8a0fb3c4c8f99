/*
 * Builds TagKey constants that name item, block, entity, painting and structure tags, most of them
 * in the infinitech namespace. A key only names a tag within one registry. Which entries belong to
 * it comes from data outside this class, so a key here can exist with no members.
 */
package ru.welmevel.infinitech.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.Structure;

import ru.welmevel.infinitech.InfiniTech;

public class TagRegistry {
	
	public static TagKey<Item> item(ResourceLocation name) {
		return TagKey.m_203882_(Registries.f_256913_, name);
	}
	
	public static TagKey<Block> block(ResourceLocation name) {
		return TagKey.m_203882_(Registries.f_256747_, name);
	}
	
	public static TagKey<EntityType<?>> entity(ResourceLocation name) {
		return TagKey.m_203882_(Registries.f_256939_, name);
	}
	
	@SuppressWarnings("unused")
	private static TagKey<DamageType> damage(ResourceLocation name) {
		return TagKey.m_203882_(Registries.f_268580_, name);
	}
	
	public static TagKey<PaintingVariant> painting(ResourceLocation name) {
		return TagKey.m_203882_(Registries.f_256836_, name);
	}
	
	/**
	 * Makes a key over the Structure registry, whatever kinds of structure the named tag lists.
	 */
	public static TagKey<Structure> dungeon(ResourceLocation name) {
		return TagKey.m_203882_(Registries.f_256944_, name);
	}
	
	/**
	 * === ITEMS ===
	 */
	
	public static final TagKey<Item> SINGULARITY = item(InfiniTech.rl("singularity"));
	/**
	 * Points at a tag outside the infinitech namespace, so its members come from whatever data
	 * declares that namespace.
	 */
	public static final TagKey<Item> DRAWERS = item(new ResourceLocation("storagedrawers", "drawers"));
	
	/**
	 * === BLOCKS ===
	 */
	
	public static final TagKey<Block> NEEDS_VAJRA_TOOL = block(InfiniTech.rl("needs_vajra_tool"));
	public static final TagKey<Block> EXTREME_ANVIL_UNBREAK = block(InfiniTech.rl("extreme_anvil_unbreak"));
	public static final TagKey<Block> NEEDS_CRYSTAL_TOOL = block(InfiniTech.rl("needs_crystal_tool"));
	public static final TagKey<Block> NEEDS_BLAZE_TOOL = block(InfiniTech.rl("needs_blaze_tool"));
	public static final TagKey<Block> NEEDS_INFINITY_TOOL = block(InfiniTech.rl("needs_infinity_tool"));
	
	/**
	 * The slash is part of the path, giving infinitech:mineable/multitool, the same layout as the
	 * game's own mineable tags.
	 */
	public static final TagKey<Block> MINEABLE_WITH_MULTITOOL = block(InfiniTech.rl("mineable/multitool"));
}
