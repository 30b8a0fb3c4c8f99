/*
 * Drives the injector fusion craft end to end in the booted test host. fusion makes a fresh level
 * and player and places the core at CORE with the catalyst in it. It then places one powered
 * injector per item at the core's OFFSETS positions and loads each one by using the block. Tests
 * then call TestHost.tick and read slots, progress and energy through the helpers. Those helpers
 * all work on the level and player fields that the latest fusion call, or an explicit
 * reassignment, left behind.
 */
package ru.welmevel.infinitech;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import pro.komaru.tridot.util.Tmp;
import pro.komaru.tridot.util.math.ArcRandom;

import ru.welmevel.infinitech.registries.block.tile.InjectorCoreTile;
import ru.welmevel.infinitech.registries.block.tile.InjectorTile;

/** Recipes in src/test/resources/data/infinitech/recipes/issue5. */
class InjectorTest {
    /**
     * Injector i sits at CORE combined with OFFSETS entry i, so the order of fusion's items
     * decides which injector holds which.
     */
    static final BlockPos CORE = new BlockPos(0, 64, 0);
    ServerLevel level;
    ServerPlayer player;

    /** A new level with a core holding the catalyst and, per item, an injector powered through its capability and loaded by hand. */
    InjectorCoreTile fusion(String injector, int energy, String catalyst, String... items) {
        level = TestHost.level();
        player = TestHost.player(level);
        InjectorCoreTile core = TestHost.place(level, CORE, block("injector_core"));
        use(CORE, catalyst);
        for (int i = 0; i < items.length; i++) {
            InjectorTile tile = TestHost.place(level, at(i), block(injector));
            // Energy goes in with simulate false, so it is really stored; later asserts compare
            // what remains against this amount.
            tile.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(e -> e.receiveEnergy(energy, false));
            use(at(i), items[i]);
        }
        return core;
    }

    static BlockPos at(int i) { return CORE.m_121955_(InjectorCoreTile.OFFSETS.get(i)); }
    static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("infinitech", id)); }
    static Block block(String id) { return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("infinitech", id)); }
    InjectorTile injector(int i) { return (InjectorTile) level.m_7702_(at(i)); }
    /**
     * Answers -1 when no energy capability is present, so a missing capability can't pass for an
     * empty store.
     */
    int energy(int i) { return injector(i).getCapability(ForgeCapabilities.ENERGY, null).map(IEnergyStorage::getEnergyStored).orElse(-1); }

    ItemStack slot(BlockPos pos) {
        // Core and injector tiles both keep their item in slot 0, but through different types, so
        // the cast is chosen by whether pos is CORE.
        return pos.equals(CORE) ? ((InjectorCoreTile) level.m_7702_(pos)).getItemHandler().m_8020_(0) : ((InjectorTile) level.m_7702_(pos)).getItemHandler().m_8020_(0);
    }

    /** Uses the block at pos holding two of the item, or empty-handed for null. */
    void use(BlockPos pos, String held) {
        // Two are handed over so that a use which takes one leaves one in the hand, as the first
        // test checks.
        player.m_21008_(InteractionHand.MAIN_HAND, held == null ? ItemStack.f_41583_ : new ItemStack(item(held), 2));
        level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
    }

    @Test
    void fusionCraftTurnsTheCatalystIntoTheOutput() {
        InjectorCoreTile core = fusion("injector_1", 1000, "quantum_processor", "iridium_plate", "carbon_plate");
        assertTrue(slot(at(1)).m_150930_(item("carbon_plate")) && slot(at(1)).m_41613_() == 1 && player.m_21120_(InteractionHand.MAIN_HAND).m_41613_() == 1);
        // After 19 ticks the craft is still running with the catalyst unchanged; the 20th tick
        // below finishes it, so this recipe takes 20 ticks.
        TestHost.tick(level, 19);
        assertTrue(core.isCrafting() && core.progress == 19 && slot(CORE).m_150930_(item("quantum_processor")));
        TestHost.tick(level, 1);
        assertTrue(slot(CORE).m_150930_(item("photonic_circuit")));
        // Each injector ends empty, with 1000 - 500 = 500 energy left, and still linked to the
        // same core after the craft.
        for (int i = 0; i < 2; i++) {
            assertTrue(slot(at(i)).m_41619_());
            assertEquals(500, energy(i));
            assertSame(core, injector(i).getCore());
        }
        use(CORE, null);
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(item("photonic_circuit")) && slot(CORE).m_41619_());
    }

    @Test
    void savingAndLoadingKeepsItemsEnergyAndTheCraftInProgress() {
        fusion("injector_1", 1000, "quantum_processor", "iridium_plate", "carbon_plate");
        TestHost.tick(level, 5);
        ServerLevel loaded = TestHost.level();
        // Each of the three blocks is copied into a fresh level, with its block entity rebuilt
        // from the data the old entity returns, so only what that data carries survives.
        for (BlockPos pos : new BlockPos[] {CORE, at(0), at(1)}) {
            BlockState state = level.m_8055_(pos);
            loaded.m_46597_(pos, state);
            loaded.m_151523_(BlockEntity.m_155241_(pos, state, level.m_7702_(pos).m_187481_()));
        }
        level = loaded;
        InjectorCoreTile core = (InjectorCoreTile) level.m_7702_(CORE);
        // Progress, the core link, both items and the energy all come through. Energy is still
        // 1000 five ticks in, so nothing had been drawn before the save.
        assertEquals(5, core.progress);
        assertSame(core, injector(0).getCore());
        assertTrue(slot(CORE).m_150930_(item("quantum_processor")) && slot(at(0)).m_150930_(item("iridium_plate")));
        assertEquals(1000, energy(0));
        // 5 + 14 = 19 ticks, then the 20th finishes the craft: the same total as an uninterrupted
        // one.
        TestHost.tick(level, 14);
        assertEquals(19, core.progress);
        TestHost.tick(level, 1);
        assertTrue(slot(CORE).m_150930_(item("photonic_circuit")));
        assertEquals(500, energy(1));
    }

    @Test
    void everyInjectorMustMeetTheRecipeLevel() {
        // injector_2 holds the recipe's iridium plate. The empty injector_1 placed beside it still
        // holds progress at 0, and once it is removed the core finishes within five ticks.
        InjectorCoreTile core = fusion("injector_2", 100, "advanced_processor", "iridium_plate");
        TestHost.place(level, at(1), block("injector_1"));
        TestHost.tick(level, 3);
        assertEquals(0, core.progress);
        level.m_46961_(at(1), false);
        TestHost.tick(level, 5);
        assertTrue(slot(CORE).m_150930_(item("quantum_processor")));
    }

    @Test
    void wrongIngredientFindsNoRecipe() {
        // carbon_fiber matches no recipe, so progress stays 0. The fiber is then taken back by an
        // empty-handed use and carbon_plate put in, and one tick later progress is 1: the recipe
        // is found again with no other trigger.
        InjectorCoreTile core = fusion("injector_1", 1000, "quantum_processor", "iridium_plate", "carbon_fiber");
        TestHost.tick(level, 3);
        assertEquals(0, core.progress);
        use(at(1), null);
        use(at(1), "carbon_plate");
        TestHost.tick(level, 1);
        assertEquals(1, core.progress);
    }

    @Test
    void ingredientTakenAwayPausesTheCraftUntilItIsBack() {
        InjectorCoreTile core = fusion("injector_1", 1000, "quantum_processor", "iridium_plate", "carbon_plate");
        TestHost.tick(level, 5);
        // Taking the plate out at progress 5 holds progress at 5 with isCrafting false; putting it
        // back resumes there, and 5 + 15 = 20 ticks finish the craft.
        use(at(0), null);
        TestHost.tick(level, 5);
        assertTrue(core.progress == 5 && !core.isCrafting());
        use(at(0), "iridium_plate");
        TestHost.tick(level, 15);
        assertTrue(slot(CORE).m_150930_(item("photonic_circuit")));
    }

    @Test
    void injectorShortOfTheRecipeEnergyPausesTheCraft() {
        // One short of 1000, the craft never starts and the injector keeps all 999.
        InjectorCoreTile core = fusion("injector_1", 999, "quantum_processor", "iridium_plate", "carbon_plate");
        TestHost.tick(level, 5);
        assertTrue(core.progress == 0 && !core.isCrafting());
        assertEquals(999, energy(0));
    }

    @Test
    void lossChanceIsTheRecipeUnstabilityLessTheInjectorAbsorption() {
        // Tmp.rnd is static and shared, so the stub that always rolls 0.01 is swapped in and the
        // original is put back in finally, even when an assert fails.
        ArcRandom rnd = Tmp.rnd;
        Tmp.rnd = new ArcRandom() {
            @Override
            public double nextDouble() { return 0.01; }
        };
        try {
            // Recipe 0.3 against injector_1's 0.1: a 20% chance, so the roll of 0.01 loses the item.
            InjectorCoreTile core = fusion("injector_1", 100, "processor", "carbon_fiber");
            TestHost.tick(level, 1);
            // The lost item leaves the slot empty while ghostItem keeps a copy, and even 30 ticks
            // later the craft stays at progress 1 with the catalyst unconverted.
            assertTrue(slot(at(0)).m_41619_() && injector(0).ghostItem.m_150930_(item("carbon_fiber")));
            TestHost.tick(level, 30);
            assertTrue(core.progress == 1 && slot(CORE).m_150930_(item("processor")));
            // injector_4 absorbs 0.65, more than the recipe's 0.3: nothing is lost.
            fusion("injector_4", 100, "processor", "carbon_fiber");
            TestHost.tick(level, 20);
            assertTrue(slot(CORE).m_150930_(item("advanced_processor")));
        } finally {
            Tmp.rnd = rnd;
        }
    }

    @Test
    void breakingTheCoreOrAnInjectorDropsItsItem() {
        fusion("injector_1", 1000, "quantum_processor", "iridium_plate");
        level.m_46961_(CORE, false);
        level.m_46961_(at(0), false);
        List<Item> drops = TestHost.entities(level).filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
        assertEquals(List.of(item("quantum_processor"), item("iridium_plate")), drops);
    }

    @Test
    void itemsHandedBackThatTheInventoryHasNoRoomForAreDropped() {
        fusion("injector_1", 0, "iridium_plate");
        // 36 slots with room for one each: of 37 items, one is left over.
        player.m_150109_().f_35974_.replaceAll(s -> new ItemStack(item("iridium_plate"), 63));
        InjectorTile.addPlayerItem(level, player, new ItemStack(item("iridium_plate"), 37));
        // Refilled again so the second helper faces the same 36 spaces, not an inventory the first
        // call already topped up.
        player.m_150109_().f_35974_.replaceAll(s -> new ItemStack(item("iridium_plate"), 63));
        InjectorCoreTile.addPlayerItem(level, player, new ItemStack(item("iridium_plate"), 37));
        List<Integer> drops = TestHost.entities(level).filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41613_()).toList();
        assertEquals(List.of(1, 1), drops);
    }

    @Test
    void recipeMissingAFieldIsRejectedNamingIt() throws Exception {
        JsonObject json;
        // The shipped test recipe is read, stripped of its ingredients field and fed to
        // RecipeManager.m_44045_. The exception message, also used as the failure text, must name
        // the missing field.
        try (var in = new InputStreamReader(getClass().getResourceAsStream("/data/infinitech/recipes/issue5/fusion.json"))) {
            json = JsonParser.parseReader(in).getAsJsonObject();
        }
        json.remove("ingredients");
        Exception e = assertThrows(JsonSyntaxException.class, () -> RecipeManager.m_44045_(new ResourceLocation("infinitech", "bad"), json));
        assertTrue(e.getMessage().contains("ingredients"), e.getMessage());
    }
}
