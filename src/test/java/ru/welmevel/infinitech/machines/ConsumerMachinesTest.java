/*
 * Drives the energy-consuming machines on a test level: compression chamber, molecular
 * transformer, matter generator and the molecular farms. Each test places a block at POS on a
 * level from TestHost and charges it through its energy capability. It then puts items in through
 * item handlers, advances ticks, and checks progress, stored energy and slots. M lists each
 * machine's block, menu class, recipe input and output with their counts, time and energy per tick
 * from recipes/issue4, and job runs one whole recipe with those figures. busy stops a machine
 * part-way through a run so that saving and breaking can be checked.
 */
package ru.welmevel.infinitech.machines;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerListener;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import ru.welmevel.infinitech.TestHost;
import ru.welmevel.infinitech.core.menu.CompressionChamberMenu;
import ru.welmevel.infinitech.core.menu.MatterGeneratorMenu;
import ru.welmevel.infinitech.core.menu.MolecularFarmMenu;
import ru.welmevel.infinitech.core.menu.MolecularTransformerMenu;
import ru.welmevel.infinitech.registries.BlockRegistry;
import ru.welmevel.infinitech.registries.block.tile.AbstractConsumerTile;
import ru.welmevel.infinitech.registries.block.tile.MolecularFarmTile;

/** Recipes: src/test/resources/data/infinitech/recipes/issue4. */
class ConsumerMachinesTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static {
        // Calls TestHost.level() once when the class loads, before any static helper reads the
        // registries.
        TestHost.level();
    }

    static ItemStack stack(String name, int count) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("infinitech", name)), count);
    }

    static IItemHandler items(BlockEntity tile, Direction side) {
        // A missing capability fails the test with AssertionError, and side null asks for the
        // unsided handler.
        return tile.getCapability(ForgeCapabilities.ITEM_HANDLER, side).orElseThrow(AssertionError::new);
    }

    static int charge(BlockEntity tile, int energy) {
        IEnergyStorage e = tile.getCapability(ForgeCapabilities.ENERGY, Direction.NORTH).orElseThrow(AssertionError::new);
        while (e.getEnergyStored() < energy && e.receiveEnergy(energy - e.getEnergyStored(), false) > 0);
        return e.getEnergyStored();
    }

    /**
     * energy is per tick; job expects each tick to drain min(energy, rfExtraction).
     */
    record M(Block block, Class<?> menu, String in, int count, String out, int outCount, int time, int energy) {}

    static List<M> machines() {
        return List.of(new M(BlockRegistry.compression_chamber.get(), CompressionChamberMenu.class, "mana_matter_1", 4, "mana_matter_2", 1, 5, 1000),
                new M(BlockRegistry.molecular_transformer.get(), MolecularTransformerMenu.class, "mana_matter_3", 2, "mana_matter_4", 3, 1, 1_500_000_000),
                new M(BlockRegistry.matter_generator.get(), MatterGeneratorMenu.class, "mana_matter_5", 1, "mana_matter_6", 2, 3, 300));
    }

    // Server menu; the client one is built from the extra data.
    static AbstractContainerMenu use(ServerLevel level, Class<?> menuClass) {
        ServerPlayer player = TestHost.player(level);
        level.m_8055_(POS).m_60664_(level, player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.f_82478_, Direction.UP, POS));
        AbstractContainerMenu server = player.f_36096_;
        assertInstanceOf(menuClass, server);
        AbstractContainerMenu client = ((AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_).m_6262_();
        assertNotSame(server, client);
        // Both menus must have the same slot count, or the slot indices they exchange would not
        // line up.
        assertEquals(server.f_38839_.size(), client.f_38839_.size());
        return server;
    }

    static void job(M m) {
        ServerLevel level = TestHost.level();
        AbstractConsumerTile tile = TestHost.place(level, POS, m.block);
        AbstractContainerMenu menu = use(level, m.menu);
        // Charges toward 2 billion and keeps the amount actually stored as the baseline for the
        // drain check.
        int energy = charge(tile, 2_000_000_000);
        // One more input than the recipe needs, so exactly one is left after the run.
        items(tile, Direction.UP).insertItem(0, stack(m.in, m.count + 1), false);
        assertEquals(m.count + 1, menu.m_38853_(0).m_7993_().m_41613_());
        TestHost.tick(level, m.time - 1);
        // After time - 1 ticks nothing has been output yet, and progress equals the ticks run.
        assertTrue(items(tile, null).getStackInSlot(0).m_41619_());
        assertEquals(m.time - 1, tile.progress);
        TestHost.tick(level, 1);
        assertTrue(ItemStack.m_41728_(stack(m.out, m.outCount), items(tile, null).getStackInSlot(0)));
        assertEquals(1, items(tile, Direction.UP).getStackInSlot(0).m_41613_());
        assertEquals(0, tile.progress);
        // For the compression chamber this is 5 ticks at min(1000, rfExtraction) each.
        assertEquals(energy - m.time * Math.min(m.energy, tile.rfExtraction), tile.ENERGY_STORAGE.getEnergyStored());
    }

    @Test
    void compressionChamberCompresses() {
        job(machines().get(0));
    }

    @Test
    void molecularTransformerTransformsDrainingAtMostItsExtractionRate() {
        job(machines().get(1));
    }

    @Test
    void matterGeneratorGenerates() {
        job(machines().get(2));
    }

    @Test
    void energyGivenAfterTheInputIsUsedUntilItIsSpent() {
        M m = machines().get(2);
        ServerLevel level = TestHost.level();
        AbstractConsumerTile tile = TestHost.place(level, POS, m.block);
        // Input for two runs, but energy for only time + 1 ticks.
        items(tile, Direction.UP).insertItem(0, stack(m.in, m.count * 2), false);
        // For the matter generator this is (3 + 1) * 300 = 1200.
        charge(tile, (m.time + 1) * m.energy);
        TestHost.tick(level, m.time);
        assertTrue(ItemStack.m_41728_(stack(m.out, m.outCount), items(tile, null).getStackInSlot(0)));
        TestHost.tick(level, m.time);
        // The second run gets one tick of energy, so progress stops at 1 with nothing stored and
        // the output stays at one batch.
        assertEquals(0, tile.ENERGY_STORAGE.getEnergyStored());
        assertEquals(1, tile.progress);
        assertEquals(m.outCount, items(tile, null).getStackInSlot(0).m_41613_());
    }

    @Test
    void molecularFarmGrowsEachSlotOnItsOwnWithoutUsingInputs() {
        ServerLevel level = TestHost.level();
        MolecularFarmTile farm = TestHost.place(level, POS, BlockRegistry.molecular_farm_2.get());
        AbstractContainerMenu menu = use(level, MolecularFarmMenu.class);
        int[] data = new int[6];
        menu.m_38893_(new ContainerListener() {
            public void m_7934_(AbstractContainerMenu m, int slot, ItemStack stack) {}
            // Records each synced data value by index once m_38946_ runs below.
            public void m_142153_(AbstractContainerMenu m, int slot, int value) { data[slot] = value; }
        });
        charge(farm, 10_000);
        // Slot 0 starts one tick before slot 2, so their progress differs by one.
        farm.itemHandler.insertItem(0, stack("hdpe_sheet_1", 1), false);
        TestHost.tick(level, 1);
        farm.itemHandler.insertItem(2, stack("hdpe_sheet_1", 1), false);
        TestHost.tick(level, 2);
        menu.m_38946_();
        // Slot 0, one tick ahead, shows 3, slot 2 shows 2, and the empty slot 1 reads 0 in both
        // halves.
        assertArrayEquals(new int[] {3, 0, 2, 4, 0, 4}, data);
        TestHost.tick(level, 1);
        // Slot 0 finishes first and puts 2 sheets in the shared output; slot 2 finishes one tick
        // later, making 4.
        assertTrue(ItemStack.m_41728_(stack("hdpe_sheet_2", 2), farm.itemOutputHandler.getStackInSlot(0)));
        TestHost.tick(level, 1);
        assertEquals(4, farm.itemOutputHandler.getStackInSlot(0).m_41613_());
        // Input sheets are not used up.
        assertEquals(1, farm.itemHandler.getStackInSlot(0).m_41613_());
        assertEquals(1, farm.itemHandler.getStackInSlot(2).m_41613_());
        // Three input slots, nine output slots and the 36 player slots.
        assertEquals(3 + 9 + 36, menu.f_38839_.size());
    }

    @Test
    void machinesWaitForEnoughInputsEnergyAndRoom() {
        for (M m : machines()) {
            // Case 0 is one input short, case 1 is one unit of energy short, and case 2 starts
            // with a full output of 64.
            for (int c = 0; c < 3; c++) {
                ServerLevel level = TestHost.level();
                AbstractConsumerTile tile = TestHost.place(level, POS, m.block);
                int energy = charge(tile, c == 1 ? m.energy - 1 : m.energy);
                if (c == 2) items(tile, null).insertItem(0, stack(m.out, 64), false);
                items(tile, Direction.UP).insertItem(0, stack(m.in, c == 0 ? m.count - 1 : m.count), false);
                TestHost.tick(level, m.time);
                assertEquals(0, tile.progress);
                // Nothing ran, so no energy was taken.
                assertEquals(energy, tile.ENERGY_STORAGE.getEnergyStored());
                // The failure message is the input name followed by the case number.
                assertEquals(c == 2 ? 64 : 0, items(tile, null).getStackInSlot(0).m_41613_(), m.in + c);
            }
        }
    }

    @Test
    void progressIsHeldWithoutEnergyButLostWithoutRecipeOrRoom() {
        for (M m : List.of(machines().get(0), machines().get(2))) { // time >= 2
            ServerLevel level = TestHost.level();
            AbstractConsumerTile tile = TestHost.place(level, POS, m.block);
            // Energy for two ticks of work plus one unit.
            charge(tile, m.energy * 2 + 1);
            items(tile, Direction.UP).insertItem(0, stack(m.in, m.count), false);
            TestHost.tick(level, 3);
            assertEquals(2, tile.progress);
            // With the output slot full, progress drops to 0 on the next tick.
            items(tile, null).insertItem(0, stack(m.out, 64), false);
            TestHost.tick(level, 1);
            assertEquals(0, tile.progress);
            // Room and energy are back, so a new run starts at progress 1.
            charge(tile, m.energy * 2);
            items(tile, null).extractItem(0, 64, false);
            TestHost.tick(level, 1);
            assertEquals(1, tile.progress);
            // Taking the input away resets progress again.
            items(tile, Direction.UP).extractItem(0, 64, false);
            TestHost.tick(level, 1);
            assertEquals(0, tile.progress);
        }
    }

    @Test
    void farmRollsItsChanceAndWaitsForEnergyAndRoom() {
        for (int c = 0; c < 3; c++) {
            ServerLevel level = TestHost.level();
            MolecularFarmTile farm = TestHost.place(level, POS, BlockRegistry.molecular_farm_1.get());
            // Case 0 uses hdpe_sheet_3, which drains 400 over the 4 ticks but yields nothing. Case
            // 1 has 99 energy and never starts. Case 2 fills the first three output slots first.
            charge(farm, c == 1 ? 99 : 1000);
            if (c == 2) for (int i = 0; i < 3; i++) farm.itemOutputHandler.insertItem(i, stack("matter", 1), false);
            farm.itemHandler.insertItem(0, stack(c == 0 ? "hdpe_sheet_3" : "hdpe_sheet_1", 1), false);
            TestHost.tick(level, 4);
            assertEquals(0, farm.farmProgress[0]);
            assertEquals(c == 0 ? 600 : c == 1 ? 99 : 1000, farm.ENERGY_STORAGE.getEnergyStored());
            assertEquals(c == 2 ? 1 : 0, farm.itemOutputHandler.getStackInSlot(0).m_41613_());
        }
        ServerLevel level = TestHost.level();
        TestHost.place(level, POS, BlockRegistry.molecular_farm_3.get());
        // A tier 3 farm's menu has 9 input, 16 output and 36 player slots.
        assertEquals(9 + 16 + 36, use(level, MolecularFarmMenu.class).f_38839_.size());
    }

    // Machine i (3: a tier 3 farm) part-way through a run, with energy and both slots set.
    static AbstractConsumerTile busy(ServerLevel level, int i) {
        AbstractConsumerTile tile = TestHost.place(level, POS, i < 3 ? machines().get(i).block : BlockRegistry.molecular_farm_3.get());
        charge(tile, 1_000_000);
        if (tile instanceof MolecularFarmTile farm) {
            for (int j = 0; j < 9; j++) farm.itemHandler.insertItem(j, stack("hdpe_sheet_1", 1), false);
            // Output slot j gets j + 1 sheets, so every slot carries different saved data.
            for (int j = 0; j < 16; j++) farm.itemOutputHandler.insertItem(j, stack("hdpe_sheet_2", j + 1), false);
        } else {
            M m = machines().get(i);
            items(tile, Direction.UP).insertItem(0, stack(m.in, m.count * 2), false);
            // The output slot starts with one batch, so the save holds both the input and the
            // output slot.
            items(tile, null).insertItem(0, stack(m.out, m.outCount), false);
        }
        // One tick starts the run, so progress is saved mid-way.
        TestHost.tick(level, 1);
        return tile;
    }

    @Test
    void savingAndLoadingKeepsEnergyProgressAndSlots() {
        for (int i = 0; i < 4; i++) {
            AbstractConsumerTile tile = busy(TestHost.level(), i);
            CompoundTag tag = tile.m_187481_();
            BlockEntity loaded = BlockEntity.m_155241_(POS, tile.m_58900_(), tag);
            // A new block entity loaded from the tag must save back the same tag, so every field
            // survives the round trip.
            assertEquals(tag, loaded.m_187481_());
            // Keeps the round trip from passing on an empty energy store.
            assertTrue(tag.m_128451_("EnergyStored") > 0);
        }
    }

    @Test
    void breakingDropsWhatTheBlockSaysItDrops() {
        for (int i = 0; i < 4; i++) {
            ServerLevel level = TestHost.level();
            AbstractConsumerTile tile = busy(level, i);
            boolean farm = tile instanceof MolecularFarmTile;
            ItemStack out = farm ? null : items(tile, null).getStackInSlot(0).m_41777_();
            LazyOptional<IItemHandler> sided = tile.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP);
            LazyOptional<IItemHandler> unsided = tile.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
            // The player breaks the block at POS.
            TestHost.player(level).f_8941_.m_9280_(POS);
            // Handlers held by neighbours are let go with the block.
            assertFalse(sided.isPresent() || unsided.isPresent());
            List<ItemStack> drops = TestHost.entities(level).filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
            assertTrue(level.m_8055_(POS).m_60795_());
            // A farm drops 25 stacks, its 9 inputs and 16 outputs, while any other machine drops
            // only a copy of its output stack.
            if (farm) assertEquals(25, drops.size());
            else assertTrue(drops.size() == 1 && ItemStack.m_41728_(out, drops.get(0)), drops::toString);
        }
    }
}
