/*
 * Declares the mod's items under the "infinitech" namespace by queuing one supplier per item on a
 * Forge DeferredRegister. Each public static RegistryObject field is the handle that other code
 * reads once registration has run. Three private registerItem overloads cover the cases: a plain
 * DefaultItem with the default custom rarity, a DefaultItem with a chosen rarity, or a
 * caller-supplied factory for foods, singularities, tools and compressed items. Suppliers run only
 * when the registry is filled, so lambdas may read the FoodProperties constants declared at the
 * bottom and call get() on entries queued earlier. No Item object exists until ITEMS is registered
 * on the mod event bus and Forge fires the item registration event.
 */
package ru.welmevel.infinitech.registries;

import appeng.core.definitions.AEItems;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import pro.komaru.tridot.common.registry.item.types.EffectConsumableItem;
import pro.komaru.tridot.util.Col;

import ru.welmevel.infinitech.registries.item.BlackHuetaItem;
import ru.welmevel.infinitech.registries.item.DefaultItem;
import ru.welmevel.infinitech.registries.item.ItemTierRegistry;
import ru.welmevel.infinitech.registries.item.SingularityItem;
import ru.welmevel.infinitech.registries.item.material.CompressedItem;
import ru.welmevel.infinitech.registries.item.tool.BlazeSwordItem;
import ru.welmevel.infinitech.registries.item.tool.InfinityBowItem;
import ru.welmevel.infinitech.registries.item.tool.LuckyVajraItem;
import ru.welmevel.infinitech.registries.item.tool.VajraItem;

/**
 * Holds only static state. Loading the class runs every registerItem call in textual order, and
 * that order is also the order in which DeferredRegister later invokes the suppliers.
 */
public class ItemRegistry {

    /**
     * Shared register for every entry below, keyed to the "infinitech" namespace, so an entry
     * named "vajra" becomes infinitech:vajra. Names passed to it must be valid lowercase
     * resource-location paths, and DeferredRegister rejects the same name queued twice.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "infinitech");

    /**
     * Simplest case: the item is a DefaultItem whose properties get
     * RarityRegistry.INFINITECH_DEFAULT through m_41497_. A fresh Item.Properties is built inside
     * the lambda each time the supplier runs, so no two entries share a properties object.
     */
    private static RegistryObject<Item> registerItem(String name) {
        return ITEMS.register(name, () -> new DefaultItem(new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    }

    /**
     * Same as the one-argument form, but the caller picks the rarity. It can be a vanilla Rarity
     * constant such as Rarity.RARE or a custom one from RarityRegistry such as INFINITY.
     */
    private static RegistryObject<Item> registerItem(String name, Rarity rarity) {
        return ITEMS.register(name, () -> new DefaultItem(new Item.Properties().m_41497_(rarity)));
    }

    /**
     * Pass-through for entries that need another Item subclass or extra properties. The supplier
     * is stored as given and only invoked during registration, so it may refer to fields
     * initialized later in this class.
     */
    private static RegistryObject<Item> registerItem(String name, Supplier<Item> item){
        return ITEMS.register(name, item);
    }

    /**
     * The top-tier ingots and nuggets use the rarity overload with RarityRegistry.INFINITY.
     * Calling get() on these handles works only after the registration event has filled them.
     */
    public static RegistryObject<Item> infinity_nugget = registerItem("infinity_nugget", RarityRegistry.INFINITY);
    /**
     * The registry id, not the field name, decides the item's resource name. This entry is stored
     * as infinitech:infinity_singularity, so models, lang keys and recipes must use that id.
     */
    public static RegistryObject<Item> infinity_catalyst = registerItem("infinity_singularity", RarityRegistry.INFINITY);
    public static RegistryObject<Item> infinity_ingot = registerItem("infinity_ingot", RarityRegistry.INFINITY);
    public static RegistryObject<Item> eternal_ingot = registerItem("eternal_ingot", RarityRegistry.INFINITY);

    // Food properties are declared further down, so they are referenced qualified
    public static RegistryObject<Item> cosmic_meatballs = registerItem("cosmic_meatballs",
            () ->  new DefaultItem(new Item.Properties().m_41497_(Rarity.EPIC).m_41489_(ItemRegistry.cosmic_meatballs_props)));

    /**
     * A plain Item rather than a DefaultItem. Everything it gains when eaten comes from
     * ultimate_stew_props, including the four effects listed there.
     */
    public static RegistryObject<Item> ultimate_stew = registerItem("ultimate_stew",
            () ->  new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41489_(ItemRegistry.ultimate_stew_props)));

    /**
     * The four effects here are handed to the EffectConsumableItem constructor, while
     * ultimate_cocktail_props adds none of its own. The durations and amplifiers match
     * ultimate_stew_props entry by entry, e.g. 6000 ticks at amplifier 4 for the first. Changing
     * one list does not change the other.
     */
    public static RegistryObject<Item> ultimate_cocktail = registerItem("ultimate_cocktail",
            () ->  new EffectConsumableItem(new Item.Properties().m_41497_(Rarity.EPIC).m_41489_(ItemRegistry.ultimate_cocktail_props),
                    new MobEffectInstance(MobEffects.f_19600_, 6000, 4),
                    new MobEffectInstance(MobEffects.f_19598_, 3600, 2),
                    new MobEffectInstance(MobEffects.f_19596_, 3600, 2),
                    new MobEffectInstance(MobEffects.f_19603_, 3600, 2)));

    /**
     * Shares ultimate_stew_props with ultimate_stew, so eating it gives the same builder values
     * and the same four effects. Editing the stew's properties changes both items.
     */
    public static RegistryObject<Item> ultimate_muffin = registerItem("ultimate_muffin",
            () ->  new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41489_(ItemRegistry.ultimate_stew_props)));

    /**
     * From here on, entries registered without a second argument all get the INFINITECH_DEFAULT
     * rarity. Only those passing RarityRegistry.INFINITY, such as infinity_matter and max_matter,
     * differ.
     */
    public static RegistryObject<Item> matter = registerItem("matter");
    public static RegistryObject<Item> unknown_matter = registerItem("unknown_matter");
    public static RegistryObject<Item> cosmic_matter = registerItem("cosmic_matter");
    public static RegistryObject<Item> chaotic_matter = registerItem("chaotic_matter");
    public static RegistryObject<Item> infinity_matter = registerItem("infinity_matter", RarityRegistry.INFINITY);
    public static RegistryObject<Item> max_matter = registerItem("max_matter", RarityRegistry.INFINITY);
    public static RegistryObject<Item> empty_mana_matter = registerItem("empty_mana_matter");
    public static RegistryObject<Item> mana_matter_1 = registerItem("mana_matter_1");
    public static RegistryObject<Item> mana_matter_2 = registerItem("mana_matter_2");
    public static RegistryObject<Item> mana_matter_3 = registerItem("mana_matter_3");
    public static RegistryObject<Item> mana_matter_4 = registerItem("mana_matter_4");
    public static RegistryObject<Item> mana_matter_5 = registerItem("mana_matter_5");
    /**
     * mana_matter_6 is the only one in its numbered series with the INFINITY rarity; mana_matter_1
     * to mana_matter_5 take the default.
     */
    public static RegistryObject<Item> mana_matter_6 = registerItem("mana_matter_6", RarityRegistry.INFINITY);

    /**
     * The ingot and plate pairs in this block all take the default rarity. The INFINITY plates are
     * grouped just below.
     */
    public static RegistryObject<Item> base_ingot = registerItem("base_ingot");
    public static RegistryObject<Item> base_plate = registerItem("base_plate");
    public static RegistryObject<Item> enhanced_ingot = registerItem("enhanced_ingot");
    public static RegistryObject<Item> enhanced_plate = registerItem("enhanced_plate");
    public static RegistryObject<Item> star_ingot = registerItem("star_ingot");
    public static RegistryObject<Item> star_plate = registerItem("star_plate");
    public static RegistryObject<Item> cosmic_ingot = registerItem("cosmic_ingot");
    public static RegistryObject<Item> cosmic_plate = registerItem("cosmic_plate");
    public static RegistryObject<Item> quantum_ingot = registerItem("quantum_ingot");
    public static RegistryObject<Item> quantum_plate = registerItem("quantum_plate");
    public static RegistryObject<Item> neutronium_plate = registerItem("neutronium_plate");

    public static RegistryObject<Item> infinity_plate = registerItem("infinity_plate", RarityRegistry.INFINITY);
    public static RegistryObject<Item> max_plate = registerItem("max_plate", RarityRegistry.INFINITY);

    public static RegistryObject<Item> hdpe_sheet_1 = registerItem("hdpe_sheet_1");
    public static RegistryObject<Item> hdpe_sheet_2 = registerItem("hdpe_sheet_2");
    public static RegistryObject<Item> hdpe_sheet_3 = registerItem("hdpe_sheet_3");
    public static RegistryObject<Item> hdpe_sheet_4 = registerItem("hdpe_sheet_4");
    /**
     * As with mana_matter_6, only the last numbered sheet is registered with
     * RarityRegistry.INFINITY.
     */
    public static RegistryObject<Item> hdpe_sheet_5 = registerItem("hdpe_sheet_5", RarityRegistry.INFINITY);

    public static RegistryObject<Item> carbon_plate = registerItem("carbon_plate");
    public static RegistryObject<Item> carbon_fiber = registerItem("carbon_fiber");
    public static RegistryObject<Item> carbon_fabric = registerItem("carbon_fabric");

    public static RegistryObject<Item> composite = registerItem("composite");
    public static RegistryObject<Item> composite_plate = registerItem("composite_plate");
    public static RegistryObject<Item> double_composite_plate = registerItem("double_composite_plate");
    public static RegistryObject<Item> triple_composite_plate = registerItem("triple_composite_plate");

    public static RegistryObject<Item> iridium = registerItem("iridium");
    public static RegistryObject<Item> iridium_ingot = registerItem("iridium_ingot");
    public static RegistryObject<Item> iridium_composite = registerItem("iridium_composite");
    public static RegistryObject<Item> iridium_plate = registerItem("iridium_plate");
    public static RegistryObject<Item> double_iridium_plate = registerItem("double_iridium_plate");
    public static RegistryObject<Item> triple_iridium_plate = registerItem("triple_iridium_plate");

    public static RegistryObject<Item> diamond_lattice = registerItem("diamond_lattice");

    public static RegistryObject<Item> processor = registerItem("processor");
    public static RegistryObject<Item> advanced_processor = registerItem("advanced_processor");
    public static RegistryObject<Item> quantum_processor = registerItem("quantum_processor");

    public static RegistryObject<Item> electronic_circuit = registerItem("electronic_circuit");
    public static RegistryObject<Item> advanced_circuit = registerItem("advanced_circuit");
    public static RegistryObject<Item> photonic_circuit = registerItem("photonic_circuit");

    public static RegistryObject<Item> electronic_parts = registerItem("electronic_parts");

    public static RegistryObject<Item> copper_wire = registerItem("copper_wire");

    public static RegistryObject<Item> basic_controller = registerItem("basic_controller");
    public static RegistryObject<Item> advanced_controller = registerItem("advanced_controller");
    public static RegistryObject<Item> quantum_controller = registerItem("quantum_controller");

    public static RegistryObject<Item> solar_cell_1 = registerItem("solar_cell_1");
    public static RegistryObject<Item> solar_cell_2 = registerItem("solar_cell_2");
    public static RegistryObject<Item> solar_cell_3 = registerItem("solar_cell_3");
    public static RegistryObject<Item> solar_cell_4 = registerItem("solar_cell_4");


    public static RegistryObject<Item> mini_core_1 = registerItem("mini_core_1");
    public static RegistryObject<Item> mini_core_2 = registerItem("mini_core_2");
    public static RegistryObject<Item> mini_core_3 = registerItem("mini_core_3");
    public static RegistryObject<Item> mini_core_4 = registerItem("mini_core_4");
    public static RegistryObject<Item> mini_core_5 = registerItem("mini_core_5");
    public static RegistryObject<Item> mini_core_6 = registerItem("mini_core_6");
    public static RegistryObject<Item> mini_core_7 = registerItem("mini_core_7");

    public static RegistryObject<Item> basic_core = registerItem("basic_core");
    public static RegistryObject<Item> advanced_core = registerItem("advanced_core");
    public static RegistryObject<Item> base_quantum_core = registerItem("base_quantum_core");
    /**
     * Within the cores, the three lower ones use the default rarity, while infinity_core and
     * advanced_infinity_core use INFINITY.
     */
    public static RegistryObject<Item> infinity_core = registerItem("infinity_core", RarityRegistry.INFINITY);
    public static RegistryObject<Item> advanced_infinity_core = registerItem("advanced_infinity_core", RarityRegistry.INFINITY);

    public static RegistryObject<Item> quantum_core = registerItem("quantum_core");

    public static RegistryObject<Item> vajra_core = registerItem("vajra_core");
    public static RegistryObject<Item> elemental_synergy_core = registerItem("elemental_synergy_core");

    /**
     * Registered as a BlackHuetaItem rather than a DefaultItem, with m_41486_ chained after the
     * default rarity. eternal_singularity is the only other entry in this class that adds
     * m_41486_.
     */
    public static RegistryObject<Item> star_fuel = registerItem("star_fuel",
            () -> new BlackHuetaItem(
                    new Item.Properties()
                            .m_41497_(RarityRegistry.INFINITECH_DEFAULT)
                            .m_41486_()));

    public static RegistryObject<Item> heart = registerItem("heart");
    public static RegistryObject<Item> golden_heart = registerItem("golden_heart");
    public static RegistryObject<Item> cosmic_heart = registerItem("cosmic_heart");
    public static RegistryObject<Item> infinity_heart = registerItem("infinity_heart", RarityRegistry.INFINITY);

    /**
     * Each singularity is a SingularityItem with a colour parsed by Col.fromHex from six hex
     * digits written without a '#'. The colour is parsed when the supplier runs during
     * registration, not when the class loads.
     */
    public static RegistryObject<Item> lead_singularity = registerItem("lead_singularity",
            () -> new SingularityItem(Col.fromHex("6f778e"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> quartz_singularity = registerItem("quartz_singularity",
            () -> new SingularityItem(Col.fromHex("d4d4d4"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> silver_singularity = registerItem("silver_singularity",
            () -> new SingularityItem(Col.fromHex("a3b4bd"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> golden_singularity = registerItem("golden_singularity",
            () -> new SingularityItem(Col.fromHex("fba000"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> iron_singularity = registerItem("iron_singularity",
            () -> new SingularityItem(Col.fromHex("adb0b4"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> lapis_singularity = registerItem("lapis_singularity",
            () -> new SingularityItem(Col.fromHex("1a63ac"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> aizny_singularity = registerItem("aizny_singularity",
            () -> new SingularityItem(Col.fromHex("64f2df"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> energy_singularity = registerItem("energy_singularity",
            () -> new SingularityItem(Col.fromHex("24F6F0"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> redstone_singularity = registerItem("redstone_singularity",
            () -> new SingularityItem(Col.fromHex("df122a"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> copper_singularity = registerItem("copper_singularity",
            () -> new SingularityItem(Col.fromHex("b37457"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> nickel_singularity = registerItem("nickel_singularity",
            () -> new SingularityItem(Col.fromHex("d5c9a6"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> diamond_singularity = registerItem("diamond_singularity",
            () -> new SingularityItem(Col.fromHex("87d9ef"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> tin_singularity = registerItem("tin_singularity",
            () -> new SingularityItem(Col.fromHex("8e8b7e"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> emerald_singularity = registerItem("emerald_singularity",
            () -> new SingularityItem(Col.fromHex("50d271"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> invar_singularity = registerItem("invar_singularity",
            () -> new SingularityItem(Col.fromHex("c1d2de"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> bronze_singularity = registerItem("bronze_singularity",
            () -> new SingularityItem(Col.fromHex("6d514c"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> uran_singularity = registerItem("uran_singularity",
            () -> new SingularityItem(Col.fromHex("439a6f"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));

    public static RegistryObject<Item> terrasteel_singularity = registerItem("terrasteel_singularity",
            () -> new SingularityItem(Col.fromHex("2ab73a"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    /**
     * crystal_singularity uses the two-colour SingularityItem constructor, passing a second
     * Col.fromHex value before the properties. The photonium, shadowium, enderium, rose_gold,
     * mana_cosmic and blood singularities do the same, and every other singularity passes one
     * colour.
     */
    public static RegistryObject<Item> crystal_singularity = registerItem("crystal_singularity",
            () -> new SingularityItem(Col.fromHex("aea0fc"), Col.fromHex("879be1"), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> aerialite_singularity = registerItem("aerialite_singularity",
            () -> new SingularityItem(Col.fromHex("03456c"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> obsidian_singularity = registerItem("obsidian_singularity",
            () -> new SingularityItem(Col.fromHex("614886"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> manasteel_singularity = registerItem("manasteel_singularity",
            () -> new SingularityItem(Col.fromHex("71f2ff"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> steel_singularity = registerItem("steel_singularity",
            () -> new SingularityItem(Col.fromHex("73909e"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> photonium_singularity = registerItem("photonium_singularity",
            () -> new SingularityItem(Col.fromHex("fafafa"), Col.fromHex("a1a1a1"), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> shadowium_singularity = registerItem("shadowium_singularity",
            () -> new SingularityItem(Col.fromHex("999999"), Col.fromHex("636363"), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> enderium_singularity = registerItem("enderium_singularity",
            () -> new SingularityItem(Col.fromHex("75ede2"), Col.fromHex("1d7d8a"), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> rose_gold_singularity = registerItem("rose_gold_singularity",
            () -> new SingularityItem(Col.fromHex("f97b62"), Col.fromHex("c34a36"), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> alfsteel_singularity = registerItem("alfsteel_singularity",
            () -> new SingularityItem(Col.fromHex("bb6400"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> glowstone_singularity = registerItem("glowstone_singularity",
            () -> new SingularityItem(Col.fromHex("fcf6c7"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> mana_cosmic_singularity = registerItem("mana_cosmic_singularity",
            () -> new SingularityItem(Col.fromHex("fc3e2b"), Col.fromHex("2f0205"), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> blood_singularity = registerItem("blood_singularity",
            () -> new SingularityItem(Col.fromHex("5e2627"), Col.fromHex("280708"), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));

    /**
     * neutronium_singularity and eternal_singularity use the same hex value. eternal_singularity
     * differs only by the extra m_41486_ on its properties.
     */
    public static RegistryObject<Item> neutronium_singularity = registerItem("neutronium_singularity",
            () -> new SingularityItem(Col.fromHex("ffffff"), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));

    public static RegistryObject<Item> eternal_singularity = registerItem("eternal_singularity",
            () -> new SingularityItem(Col.fromHex("ffffff"),new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT).m_41486_()));

    /**
     * In this group, botania_ingot and infinity_alloy take the INFINITY rarity; the other four
     * take the default.
     */
    public static RegistryObject<Item> botania_ingot = registerItem("botania_ingot", RarityRegistry.INFINITY);
    public static RegistryObject<Item> mana_cosmic_ingot = registerItem("mana_cosmic_ingot");
    public static RegistryObject<Item> honey_ingot = registerItem("honey_ingot");
    public static RegistryObject<Item> star_alloy = registerItem("star_alloy");
    public static RegistryObject<Item> cosmic_alloy = registerItem("cosmic_alloy");
    public static RegistryObject<Item> infinity_alloy = registerItem("infinity_alloy", RarityRegistry.INFINITY);

    /**
     * The constructor reference serves as the Supplier<Item>, so BlazeSwordItem must have a
     * no-argument constructor and build its own properties. Nothing here gives it a rarity.
     */
    public static RegistryObject<Item> blaze_sword = registerItem("blaze_sword", BlazeSwordItem::new);
    /**
     * blaze_cube must stay above compressed_blaze_cube. DeferredRegister runs suppliers in the
     * order they were queued, and the compressed item's supplier calls blaze_cube.get(), which
     * fails if blaze_cube has not been registered yet.
     */
    public static RegistryObject<Item> blaze_cube = registerItem("blaze_cube", Rarity.RARE);
    /**
     * Built on the ItemTierRegistry.VAJRA tier, with m_41487_(1) chained after the rarity, as on
     * lucky_vajra and infinityBow. The six constructor values go straight to VajraItem.
     */
    public static RegistryObject<Item> vajra = registerItem("vajra", () -> new VajraItem(ItemTierRegistry.VAJRA, 3666, 5000, 10000000, 5F, -2.7f, new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT).m_41487_(1)));
    /**
     * Uses the same tier, the same properties and the same third, fifth and sixth values as vajra.
     * Only the second value (3000 against 3666) and the fourth (6000000 against 10000000) differ,
     * and the item class is LuckyVajraItem.
     */
    public static RegistryObject<Item> lucky_vajra = registerItem("lucky_vajra", () -> new LuckyVajraItem(ItemTierRegistry.VAJRA, 3000, 5000, 6000000, 5F, -2.7F, new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT).m_41487_(1)));
    /**
     * The field name is camelCase, but the id stays the lowercase infinity_bow because resource
     * paths reject uppercase. This is the only tool here given RarityRegistry.INFINITY; the vajras
     * use INFINITECH_DEFAULT.
     */
    public static RegistryObject<Item> infinityBow = registerItem("infinity_bow", () -> new InfinityBowItem(10.0, new Item.Properties().m_41487_(1).m_41497_(RarityRegistry.INFINITY)));

    /**
     * crystal_ingot uses the vanilla Rarity.RARE, like blaze_cube, rather than a RarityRegistry
     * value.
     */
    public static RegistryObject<Item> crystal_ingot = registerItem("crystal_ingot", Rarity.RARE);
    public static RegistryObject<Item> botania_alloy = registerItem("botania_alloy");

    /**
     * The neutron pile, nugget and ingot step through the vanilla rarities from UNCOMMON to EPIC,
     * and neutron_gear drops back to RARE. The first three must be queued before the
     * compressed_neutron entries that call their get().
     */
    public static RegistryObject<Item> neutron_pile = registerItem("neutron_pile", Rarity.UNCOMMON);
    public static RegistryObject<Item> neutron_nugget = registerItem("neutron_nugget", Rarity.RARE);
    public static RegistryObject<Item> neutron_ingot = registerItem("neutron_ingot", Rarity.EPIC);
    public static RegistryObject<Item> neutron_gear = registerItem("neutron_gear", Rarity.RARE);


    /**
     * Each compressed item wraps a base item that is handed over when the supplier runs. Vanilla
     * bases come from the Items constants, which already hold their objects by the time mod
     * registration runs.
     */
    public static RegistryObject<Item> compressed_coal = registerItem("compressed_coal", () -> new CompressedItem(Items.f_42413_, new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_iron_ingot = registerItem("compressed_iron_ingot", () -> new CompressedItem(Items.f_42416_, new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_gold_ingot = registerItem("compressed_gold_ingot", () -> new CompressedItem(Items.f_42417_, new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_diamond = registerItem("compressed_diamond", () -> new CompressedItem(Items.f_42415_, new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_lapis_lazuli = registerItem("compressed_lapis_lazuli", () -> new CompressedItem(Items.f_42534_, new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_redstone = registerItem("compressed_redstone", () -> new CompressedItem(Items.f_42451_, new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_emerald = registerItem("compressed_emerald", () -> new CompressedItem(Items.f_42616_, new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    /**
     * Resolves blaze_cube during registration (see the ordering rule on blaze_cube). Moving this
     * field above blaze_cube would still compile, but it would change the queue order and make
     * get() fail.
     */
    public static RegistryObject<Item> compressed_blaze_cube = registerItem("compressed_blaze_cube", () -> new CompressedItem(blaze_cube.get(), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_nether_star = registerItem("compressed_nether_star", () -> new CompressedItem(Items.f_42686_, new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    /**
     * Like compressed_blaze_cube, these three call get() on earlier entries, pairing neutron_pile,
     * neutron_nugget and neutron_ingot with one compressed item each.
     */
    public static RegistryObject<Item> compressed_neutron_pile = registerItem("compressed_neutron_pile", () -> new CompressedItem(neutron_pile.get(), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_neutron_nugget = registerItem("compressed_neutron_nugget", () -> new CompressedItem(neutron_nugget.get(), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_neutron_ingot = registerItem("compressed_neutron_ingot", () -> new CompressedItem(neutron_ingot.get(), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_quartz = registerItem("compressed_quartz", () -> new CompressedItem(Items.f_42692_, new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    /**
     * The only compressed item built with the three-argument CompressedItem constructor, which
     * takes an extra string before the base item. As with the next two entries, the AEItems base
     * is obtained through m_5456_ inside the supplier, so the lookup happens at registration time,
     * not at class load.
     */
    public static RegistryObject<Item> compressed_charged_certus_quartz_crystal = registerItem("compressed_charged_certus_quartz_crystal", () -> new CompressedItem("certus_quartz_crystal_charged", AEItems.CERTUS_QUARTZ_CRYSTAL_CHARGED.m_5456_(), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_certus_quartz_crystal = registerItem("compressed_certus_quartz_crystal", () -> new CompressedItem(AEItems.CERTUS_QUARTZ_CRYSTAL.m_5456_(), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));
    public static RegistryObject<Item> compressed_fluix_crystal = registerItem("compressed_fluix_crystal", () -> new CompressedItem(AEItems.FLUIX_CRYSTAL.m_5456_(), new Item.Properties().m_41497_(RarityRegistry.INFINITECH_DEFAULT)));

    /**
     * Built during class initialization after every registerItem call above. The food suppliers
     * that read it only run later, so they see the finished value. Each effect is wrapped in a
     * Supplier, so a new MobEffectInstance is made every time, and the 1F argument is the chance
     * it applies. Durations are in ticks at 20 per second: 6000 is 300 seconds, 1200 is 60, 3600
     * is 180 and 2400 is 120. The amplifier counts from 0, so 4 gives level V.
     */
    public static final FoodProperties cosmic_meatballs_props = new FoodProperties.Builder()
            .m_38760_(20)
            .m_38758_(20F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 6000, 0), 1F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19606_, 1200, 1),1F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19617_, 3600, 2),1F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19611_, 3600, 0),1F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19608_, 2400, 2),1F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 6000, 4),1F)
            .m_38765_()
            .m_38767_();

    /**
     * Unlike the other two property sets, this one carries no effects; the cocktail's effects come
     * from the EffectConsumableItem constructor instead. The other builder calls repeat the values
     * used by the meatballs and stew.
     */
    public static final FoodProperties ultimate_cocktail_props = new FoodProperties.Builder()
            .m_38760_(20)
            .m_38758_(20F)
            .m_38765_()
            .m_38767_();

    /**
     * Also used by ultimate_muffin. Its four effects mirror the cocktail's constructor list, e.g.
     * f_19600_ for 6000 ticks (300 seconds) at amplifier 4, which is level V. It is the only
     * property set that calls m_38757_ before the final m_38767_ that produces the FoodProperties.
     */
    public static final FoodProperties ultimate_stew_props = new FoodProperties.Builder()
            .m_38760_(20)
            .m_38758_(20F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19600_, 6000, 4),1F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19598_, 3600, 2),1F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19596_, 3600, 2),1F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19603_, 3600, 2),1F)
            .m_38765_()
            .m_38757_()
            .m_38767_();
}
