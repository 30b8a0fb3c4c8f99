/*
 * Declares every block of the mod and a matching block item for each, queued on two Forge deferred
 * registers under the "infinitech" namespace. Each public field calls one of three registerBlock
 * overloads while the class is statically initialised. The shorter overloads fill in either a
 * plain Block built from properties or the default rarity, then delegate to the three-argument
 * form. That form registers the block and then an item wrapping it. The fields only hold
 * RegistryObject handles, so get() on them works only after Forge has fired the registry events on
 * the bus these registers are attached to.
 */
package ru.welmevel.infinitech.registries;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.welmevel.infinitech.registries.block.CompressionChamber;
import ru.welmevel.infinitech.registries.block.CraftingTableBlock;
import ru.welmevel.infinitech.registries.block.InjectorBlock;
import ru.welmevel.infinitech.registries.block.InjectorCoreBlock;
import ru.welmevel.infinitech.registries.block.MatterGenerator;
import ru.welmevel.infinitech.registries.block.MolecularFarmBlock;
import ru.welmevel.infinitech.registries.block.MolecularTransformer;
import ru.welmevel.infinitech.registries.block.NeutroniumCompressor;
import ru.welmevel.infinitech.registries.block.NeutroniumHarvester;
import ru.welmevel.infinitech.registries.block.SolarPanelBlock;

public class BlockRegistry {

    /**
     * Static fields initialise in text order, so these two registers must stay declared above the
     * block fields. If they were moved below, registerBlock would run while they are still null
     * and class initialisation would fail with a NullPointerException.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "infinitech");
    /**
     * Receives one BlockItem per block, under the same name as its block; the blocks creative tab
     * lists every entry of this register.
     */
    public static final DeferredRegister<Item> BLOCK_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "infinitech");

    /**
     * The block is built inside the supplier, so no Block instance exists until Forge runs the
     * block registry event; this entry takes the default rarity through the two-argument overload.
     */
    public static final RegistryObject<Block> extremeCraftingTable = registerBlock("extreme_crafting_table",
            () -> new CraftingTableBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50091_)));
    /**
     * Passing RarityRegistry.INFINITY selects the three-argument overload directly. Only this
     * block, infinity_injector and solar_panel_infinity do so; every other entry gets
     * INFINITECH_DEFAULT.
     */
    public static final RegistryObject<Block> infinityBlock = registerBlock("infinity_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50721_)), RarityRegistry.INFINITY);
    /**
     * These three use the properties overload, which wraps the given properties in a plain Block.
     * The properties object is built now, during class initialisation, while the Block itself is
     * still created later by the supplier.
     */
    public static final RegistryObject<Block> blazeCubeBlock = registerBlock("blaze_cube_block", BlockBehaviour.Properties.m_60926_(Blocks.f_50721_));
    public static final RegistryObject<Block> crystalBlock = registerBlock("crystal_block", BlockBehaviour.Properties.m_60926_(Blocks.f_50721_));
    public static final RegistryObject<Block> neutroniumBlock = registerBlock("neutronium_block", BlockBehaviour.Properties.m_60926_(Blocks.f_50721_));
    /**
     * The five harvester tiers pass the number from their name first and two equal amounts after
     * it, rising from 500000 at tier 1 to 25000000 at tier 5. Each builder is created and built
     * inside the supplier, so every supplier call yields a new block.
     */
    public static final RegistryObject<Block> neutroniumHarvester_1  = registerBlock("neutronium_harvester_1",
            () -> new NeutroniumHarvester.Builder(1, 500000, 500000).build());
    public static final RegistryObject<Block> neutroniumHarvester_2  = registerBlock("neutronium_harvester_2",
            () -> new NeutroniumHarvester.Builder(2,1500000, 1500000).build());
    public static final RegistryObject<Block> neutroniumHarvester_3  = registerBlock("neutronium_harvester_3",
            () -> new NeutroniumHarvester.Builder(3,5000000, 5000000).build());
    public static final RegistryObject<Block> neutroniumHarvester_4  = registerBlock("neutronium_harvester_4",
            () -> new NeutroniumHarvester.Builder(4,15000000, 15000000).build());
    public static final RegistryObject<Block> neutroniumHarvester_5  = registerBlock("neutronium_harvester_5",
            () -> new NeutroniumHarvester.Builder(5,25000000, 25000000).build());
    public static final RegistryObject<Block> neutronium_compressor  = registerBlock("neutronium_compressor",
            () -> new NeutroniumCompressor.Builder(25000000, 25000000).build());
    public static final RegistryObject<Block> compression_chamber  = registerBlock("compression_chamber",
            () -> new CompressionChamber.Builder(25000000, 25000000).build());
    /**
     * The numeric arguments across this class are int literals. The largest, 2000000000, stays
     * below Integer.MAX_VALUE of 2147483647, and a literal above that would not compile without an
     * L suffix, whatever the builder's parameter type.
     */
    public static final RegistryObject<Block> molecular_transformer  = registerBlock("molecular_transformer",
            () -> new MolecularTransformer.Builder(1000000000, 1000000000, 2000000000).build());
    public static final RegistryObject<Block> molecular_farm_1  = registerBlock("molecular_farm_1",
            () -> new MolecularFarmBlock.Builder(1, 25000000, 25000000).build());
    public static final RegistryObject<Block> molecular_farm_2  = registerBlock("molecular_farm_2",
            () -> new MolecularFarmBlock.Builder(2, 50000000, 50000000).build());
    public static final RegistryObject<Block> molecular_farm_3  = registerBlock("molecular_farm_3",
            () -> new MolecularFarmBlock.Builder(3, 100000000, 100000000).build());
    public static final RegistryObject<Block> matter_generator  = registerBlock("matter_generator",
            () -> new MatterGenerator.Builder(500000000, 500000000, 100000000).build());
    /**
     * Each injector tier builds a fresh properties chain in its own supplier rather than sharing
     * one object. Tiers 1 to 4 pass their number, a float that grows 0.1, 0.25, 0.4, 0.65, and two
     * equal amounts.
     */
    public static final RegistryObject<Block> injector_1 = registerBlock("injector_1",
            () -> new InjectorBlock.Builder(1, 0.1f, 10000000, 10000000, BlockBehaviour.Properties.m_284310_().m_60955_()).build());
    public static final RegistryObject<Block> injector_2 = registerBlock("injector_2",
            () -> new InjectorBlock.Builder(2, 0.25f, 50000000, 50000000, BlockBehaviour.Properties.m_284310_().m_60955_()).build());
    public static final RegistryObject<Block> injector_3 = registerBlock("injector_3",
            () -> new InjectorBlock.Builder(3, 0.4f, 100000000, 100000000, BlockBehaviour.Properties.m_284310_().m_60955_()).build());
    public static final RegistryObject<Block> injector_4 = registerBlock("injector_4",
            () -> new InjectorBlock.Builder(4, 0.65f, 1000000000, 1000000000, BlockBehaviour.Properties.m_284310_().m_60955_()).build());
    public static final RegistryObject<Block> infinity_injector = registerBlock("infinity_injector",
            ()-> new InjectorBlock.Builder(1, 0.9f, 2000000000, 2000000000, BlockBehaviour.Properties.m_284310_().m_60955_()).build(), RarityRegistry.INFINITY);
    /**
     * injector_core is built straight from its constructor with the same base properties call as
     * the injectors, but without the second chained call.
     */
    public static final RegistryObject<Block> injector_core = registerBlock("injector_core", ()-> new InjectorCoreBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * Every solar panel is configured with setNight before build. The value is 50 for tiers 1 to 5
     * and the necromancer panel, and 70 for singularity_solar_panel_5, cosmic, eternal,
     * four_elements and supremium. It is 100 only for solar_panel_infinity, and 60 for the rest.
     */
    public static final RegistryObject<Block> solar_panel_1 = registerBlock("solar_panel_1", () -> new SolarPanelBlock.Builder(16, 3600, 3600).setNight(50).build());
    public static final RegistryObject<Block> solar_panel_2 = registerBlock("solar_panel_2", () -> new SolarPanelBlock.Builder(32, 7200, 7200).setNight(50).build());
    public static final RegistryObject<Block> solar_panel_3 = registerBlock("solar_panel_3", () -> new SolarPanelBlock.Builder(64, 14500, 14500).setNight(50).build());
    public static final RegistryObject<Block> solar_panel_4 = registerBlock("solar_panel_4", () -> new SolarPanelBlock.Builder(512, 115200, 115200).setNight(50).build());
    public static final RegistryObject<Block> solar_panel_5 = registerBlock("solar_panel_5", () -> new SolarPanelBlock.Builder(4096, 921600, 921600).setNight(50).build());
    /**
     * Several panels share identical arguments: hive_solar_panel, solar_panel_chaos and
     * tertium_solar_panel all use 3219000, 724275000, 724275000 with setNight(60). They stay
     * distinct blocks because each has its own name and supplier.
     */
    public static final RegistryObject<Block> hive_solar_panel = registerBlock("hive_solar_panel", () -> new SolarPanelBlock.Builder(3219000, 724275000, 724275000).setNight(60).build());
    public static final RegistryObject<Block> bloody_solar_panel = registerBlock("bloody_solar_panel", () -> new SolarPanelBlock.Builder(10782140, 2000000000, 2000000000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_cosmic_1 = registerBlock("solar_panel_cosmic_1", () -> new SolarPanelBlock.Builder(1218200, 274100000, 274100000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_cosmic_2 = registerBlock("solar_panel_cosmic_2", () -> new SolarPanelBlock.Builder(231077, 52000000, 52000000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_cosmic_3 = registerBlock("solar_panel_cosmic_3", () -> new SolarPanelBlock.Builder(1327104, 289600000, 289600000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_cosmic_4 = registerBlock("solar_panel_cosmic_4", () -> new SolarPanelBlock.Builder(4475216, 1007023600, 1007023600).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_magic = registerBlock("solar_panel_magic", () -> new SolarPanelBlock.Builder(1628800, 366480000, 366480000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_manasteel = registerBlock("solar_panel_manasteel", () -> new SolarPanelBlock.Builder(262144, 59000000, 59000000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_terrasteel = registerBlock("solar_panel_terrasteel", () -> new SolarPanelBlock.Builder(5132600, 1154835000, 1154835000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_alfsteel = registerBlock("solar_panel_alfsteel", () -> new SolarPanelBlock.Builder(13219780, 2000000000, 2000000000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_wyvern = registerBlock("solar_panel_wyvern", () -> new SolarPanelBlock.Builder(197308, 44400000, 44400000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_draconic = registerBlock("solar_panel_draconic", () -> new SolarPanelBlock.Builder(756432, 170197200, 170197200).setNight(60).build());
    public static final RegistryObject<Block> resonating_solar_panel = registerBlock("resonating_solar_panel", () -> new SolarPanelBlock.Builder(147458, 33128000, 33128000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_chaos = registerBlock("solar_panel_chaos", () -> new SolarPanelBlock.Builder(3219000, 724275000, 724275000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_neutronium = registerBlock("solar_panel_neutronium", () -> new SolarPanelBlock.Builder(11843736, 2000000000, 2000000000).setNight(60).build());
    public static final RegistryObject<Block> solar_panel_infinity = registerBlock("solar_panel_infinity", () -> new SolarPanelBlock.Builder(1000000000, 2000000000, 2000000000).setNight(100).build(), RarityRegistry.INFINITY);
    public static final RegistryObject<Block> necromancer_solar_panel = registerBlock("necromancer_solar_panel", () -> new SolarPanelBlock.Builder(150000, 28000000, 38000000).setNight(50).build());
    public static final RegistryObject<Block> singularity_solar_panel_1 = registerBlock("singularity_solar_panel_1", () -> new SolarPanelBlock.Builder(231077, 52000000, 52000000).setNight(60).build());
    public static final RegistryObject<Block> singularity_solar_panel_2 = registerBlock("singularity_solar_panel_2", () -> new SolarPanelBlock.Builder(1218200, 274100000, 274100000).setNight(60).build());
    public static final RegistryObject<Block> singularity_solar_panel_3 = registerBlock("singularity_solar_panel_3", () -> new SolarPanelBlock.Builder(4475216, 1118800400, 1118800400).setNight(60).build());
    public static final RegistryObject<Block> singularity_solar_panel_4 = registerBlock("singularity_solar_panel_4", () -> new SolarPanelBlock.Builder(11784351, 2000000000, 2000000000).setNight(60).build());
    public static final RegistryObject<Block> singularity_solar_panel_5 = registerBlock("singularity_solar_panel_5", () -> new SolarPanelBlock.Builder(35931601, 2000000000, 2000000000).setNight(70).build());
    public static final RegistryObject<Block> cosmic_solar_panel = registerBlock("cosmic_solar_panel", () -> new SolarPanelBlock.Builder(35891701, 2000000000, 2000000000).setNight(70).build());
    public static final RegistryObject<Block> eternal_solar_panel = registerBlock("eternal_solar_panel", () -> new SolarPanelBlock.Builder(38631701, 2000000000, 2000000000).setNight(70).build());
    public static final RegistryObject<Block> fiery_solar_panel = registerBlock("fiery_solar_panel", () -> new SolarPanelBlock.Builder(3893721, 1007023600, 1007023600).setNight(60).build());
    public static final RegistryObject<Block> archmage_solar_panel = registerBlock("archmage_solar_panel", () -> new SolarPanelBlock.Builder(11784351, 2000000000, 2000000000).setNight(60).build());
    public static final RegistryObject<Block> four_elements_solar_panel = registerBlock("four_elements_solar_panel", () -> new SolarPanelBlock.Builder(35931601, 2000000000, 2000000000).setNight(70).build());
    public static final RegistryObject<Block> inferium_solar_panel = registerBlock("inferium_solar_panel", () -> new SolarPanelBlock.Builder(197308, 2000000000, 2000000000).setNight(60).build());
    public static final RegistryObject<Block> prudentium_solar_panel = registerBlock("prudentium_solar_panel", () -> new SolarPanelBlock.Builder(756432, 170197200, 170197200).setNight(60).build());
    public static final RegistryObject<Block> tertium_solar_panel = registerBlock("tertium_solar_panel", () -> new SolarPanelBlock.Builder(3219000, 724275000, 724275000).setNight(60).build());
    public static final RegistryObject<Block> imperium_solar_panel = registerBlock("imperium_solar_panel", () -> new SolarPanelBlock.Builder(10789140, 2000000000, 2000000000).setNight(60).build());
    public static final RegistryObject<Block> supremium_solar_panel = registerBlock("supremium_solar_panel", () -> new SolarPanelBlock.Builder(35931601, 2000000000, 2000000000).setNight(70).build());


    /**
     * Overload for blocks with no custom class: every call of the supplier reuses the captured
     * properties, and the result goes through the default-rarity overload.
     */
    private static RegistryObject<Block> registerBlock(String name, BlockBehaviour.Properties props) {
        return registerBlock(name, () -> new Block(props));
    }

    /**
     * Fills in INFINITECH_DEFAULT, so every caller that names no rarity gets the same one; the
     * type parameter lets a caller keep a narrower block type.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        return registerBlock(name, block, RarityRegistry.INFINITECH_DEFAULT);
    }

    /**
     * Registers the block under name, then a BlockItem under the same name in BLOCK_ITEMS, and
     * returns the block handle. Because both registers use this name, it must be unique among
     * blocks and among block items.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, Rarity rarity) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item supplier reads the block through toReturn.get() only when Forge runs it. Forge
        // fires the block registry before the item registry, so the block exists by then. Calling
        // get() here, outside the lambda, would fail because nothing is registered yet.
        BLOCK_ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties().m_41497_(rarity)));
        return toReturn;
    }
}
