/*
 * Declares one block entity type per machine kind, each valid on every registered block whose
 * class matches that machine. Each supplier scans the full BlockRegistry.BLOCKS list when Forge
 * runs it. It keeps the blocks that are instances of the machine's block class and passes them,
 * with the tile constructor, to the builder. Because the scan sits inside the supplier, the block
 * set is read at registry time, not when this class loads.
 */
package ru.welmevel.infinitech.registries;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.welmevel.infinitech.registries.block.CompressionChamber;
import ru.welmevel.infinitech.registries.block.InjectorBlock;
import ru.welmevel.infinitech.registries.block.InjectorCoreBlock;
import ru.welmevel.infinitech.registries.block.MatterGenerator;
import ru.welmevel.infinitech.registries.block.MolecularFarmBlock;
import ru.welmevel.infinitech.registries.block.MolecularTransformer;
import ru.welmevel.infinitech.registries.block.NeutroniumCompressor;
import ru.welmevel.infinitech.registries.block.NeutroniumHarvester;
import ru.welmevel.infinitech.registries.block.SolarPanelBlock;
import ru.welmevel.infinitech.registries.block.tile.CompressionChamberTile;
import ru.welmevel.infinitech.registries.block.tile.InjectorCoreTile;
import ru.welmevel.infinitech.registries.block.tile.InjectorTile;
import ru.welmevel.infinitech.registries.block.tile.MatterGeneratorTile;
import ru.welmevel.infinitech.registries.block.tile.MolecularFarmTile;
import ru.welmevel.infinitech.registries.block.tile.MolecularTransformerTile;
import ru.welmevel.infinitech.registries.block.tile.NeutroniumCompressorTile;
import ru.welmevel.infinitech.registries.block.tile.NeutroniumHarvesterTile;
import ru.welmevel.infinitech.registries.block.tile.SolarPanelTile;

public class TileEntityRegistry {
	
	/**
	 * Queue for block entity types; its entries stay plain suppliers until the queue is attached
	 * to an event bus.
	 */
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "infinitech");
	
	/**
	 * RegistryObject::get on every block entry needs all blocks already registered and throws if
	 * run earlier, so the scan must stay inside the supplier. instanceof also admits subclasses,
	 * so any block extending InjectorBlock gets this same type.
	 */
	public static final RegistryObject<BlockEntityType<InjectorTile>> INJECTOR = BLOCK_ENTITIES.register("injector",
			() -> BlockEntityType.Builder.m_155273_(InjectorTile::new,
            BlockRegistry.BLOCKS.getEntries().stream().map(RegistryObject::get).filter(block -> block instanceof InjectorBlock).distinct().toArray(Block[]::new)).m_58966_(null));
	
	/**
	 * distinct drops a block that appears more than once, so each valid block reaches the builder
	 * once; if no registered block matches, the array is simply empty.
	 */
	public static final RegistryObject<BlockEntityType<InjectorCoreTile>> CORE_INJECTOR = BLOCK_ENTITIES.register("core_injector",
			() -> BlockEntityType.Builder.m_155273_(InjectorCoreTile::new,
            BlockRegistry.BLOCKS.getEntries().stream().map(RegistryObject::get).filter(block -> block instanceof InjectorCoreBlock).distinct().toArray(Block[]::new)).m_58966_(null));
	
	public static final RegistryObject<BlockEntityType<NeutroniumHarvesterTile>> NEUTRONIUM_HARVESTER = BLOCK_ENTITIES.register("neutronium_harvester",
			() -> BlockEntityType.Builder.m_155273_(NeutroniumHarvesterTile::new,
            BlockRegistry.BLOCKS.getEntries().stream().map(RegistryObject::get).filter(block -> block instanceof NeutroniumHarvester).distinct().toArray(Block[]::new)).m_58966_(null));
	
	public static final RegistryObject<BlockEntityType<NeutroniumCompressorTile>> NEUTRONIUM_COMPRESSOR = BLOCK_ENTITIES.register("neutronium_compressor",
			() -> BlockEntityType.Builder.m_155273_(NeutroniumCompressorTile::new,
            BlockRegistry.BLOCKS.getEntries().stream().map(RegistryObject::get).filter(block -> block instanceof NeutroniumCompressor).distinct().toArray(Block[]::new)).m_58966_(null));
	
	public static final RegistryObject<BlockEntityType<MatterGeneratorTile>> MATTER_GENERATOR = BLOCK_ENTITIES.register("matter_generator",
			() -> BlockEntityType.Builder.m_155273_(MatterGeneratorTile::new,
            BlockRegistry.BLOCKS.getEntries().stream().map(RegistryObject::get).filter(block -> block instanceof MatterGenerator).distinct().toArray(Block[]::new)).m_58966_(null));
	
	public static final RegistryObject<BlockEntityType<CompressionChamberTile>> COMPRESSION_CHAMBER = BLOCK_ENTITIES.register("compression_chamber",
			() -> BlockEntityType.Builder.m_155273_(CompressionChamberTile::new,
            BlockRegistry.BLOCKS.getEntries().stream().map(RegistryObject::get).filter(block -> block instanceof CompressionChamber).distinct().toArray(Block[]::new)).m_58966_(null));
	
	public static final RegistryObject<BlockEntityType<MolecularTransformerTile>> MOLECULAR_TRANSFORMER = BLOCK_ENTITIES.register("molecular_transformer",
			() -> BlockEntityType.Builder.m_155273_(MolecularTransformerTile::new,
            BlockRegistry.BLOCKS.getEntries().stream().map(RegistryObject::get).filter(block -> block instanceof MolecularTransformer).distinct().toArray(Block[]::new)).m_58966_(null));
	
	public static final RegistryObject<BlockEntityType<MolecularFarmTile>> MOLECULAR_FARM = BLOCK_ENTITIES.register("molecular_farm",
			() -> BlockEntityType.Builder.m_155273_(MolecularFarmTile::new,
            BlockRegistry.BLOCKS.getEntries().stream().map(RegistryObject::get).filter(block -> block instanceof MolecularFarmBlock).distinct().toArray(Block[]::new)).m_58966_(null));
	
	/**
	 * Every registered block of class SolarPanelBlock or a subclass shares this one type and its
	 * single SolarPanelTile constructor.
	 */
	public static final RegistryObject<BlockEntityType<SolarPanelTile>> SOLAR_PANEL = BLOCK_ENTITIES.register("solar_panel",
			() -> BlockEntityType.Builder.m_155273_(SolarPanelTile::new,
            BlockRegistry.BLOCKS.getEntries().stream().map(RegistryObject::get).filter(block -> block instanceof SolarPanelBlock).distinct().toArray(Block[]::new)).m_58966_(null));
}
