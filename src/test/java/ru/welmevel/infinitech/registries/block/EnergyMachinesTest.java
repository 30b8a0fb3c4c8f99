/*
 * Runs the mod's solar panels, neutronium harvester and compressor in TestHost levels and checks
 * their energy and items through Forge capabilities. Each test makes a fresh level with level()
 * and sets up tiles with place or powered. It then advances time with tick and reads results back
 * through the energy, items, stack and charge helpers. reload copies a tile's saved data into
 * another level, so progress, energy and slots can be checked across a save in the middle of a
 * run. Expected numbers follow from the recipes in the class comment and from per-tick rates that
 * the assertions pin down.
 */
package ru.welmevel.infinitech.registries.block;

import static org.junit.jupiter.api.Assertions.*;
import static ru.welmevel.infinitech.TestHost.*;
import static ru.welmevel.infinitech.registries.BlockRegistry.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

import ru.welmevel.infinitech.registries.ItemRegistry;
import ru.welmevel.infinitech.registries.block.tile.NeutroniumCompressorTile;
import ru.welmevel.infinitech.registries.block.tile.NeutroniumHarvesterTile;
import ru.welmevel.infinitech.registries.block.tile.SolarPanelTile;

/** Recipes in recipes/issue3: harvester_4 (level 4) sorts before harvester_5 (level 5), compressor takes mana_matter_6. */
class EnergyMachinesTest {
    /**
     * Every test places its main tile here, and reload always puts the copy back at this position,
     * whatever position the tile had.
     */
    static final BlockPos POS = BlockPos.f_121853_;

    /**
     * Always queries the NORTH side. resolve().get() throws NoSuchElementException when no energy
     * capability is exposed there, so a missing capability fails the test at once.
     */
    static IEnergyStorage energy(BlockEntity be) {
        return be.getCapability(ForgeCapabilities.ENERGY, Direction.NORTH).resolve().get();
    }

    static IItemHandler items(BlockEntity be, Direction side) {
        return be.getCapability(ForgeCapabilities.ITEM_HANDLER, side).resolve().get();
    }

    /**
     * Slot 0 of the handler a side exposes. In these tests NORTH shows a compressor's input, while
     * null or DOWN shows a machine's output.
     */
    static ItemStack stack(BlockEntity be, Direction side) {
        return items(be, side).getStackInSlot(0);
    }

    static void assertStack(Item item, int count, ItemStack stack) {
        // stack::toString builds the failure message only when the item check fails.
        assertTrue(stack.m_150930_(item), stack::toString);
        assertEquals(count, stack.m_41613_());
    }

    static int charge(ItemStack stack) {
        // Throws like energy() if the stack has no energy capability.
        return stack.getCapability(ForgeCapabilities.ENERGY).resolve().get().getEnergyStored();
    }

    // Powered through its energy capability.
    static <T extends BlockEntity> T powered(ServerLevel level, BlockPos pos, Block block, int rf) {
        T tile = place(level, pos, block);
        // The energy is offered in one receiveEnergy call, so a tile with a lower receive limit or
        // capacity ends up holding less than rf.
        energy(tile).receiveEnergy(rf, false);
        return tile;
    }

    @SuppressWarnings("unchecked")
    static <T extends BlockEntity> T reload(T tile, ServerLevel into) {
        // The new tile is built only from the old tile's full saved data, so anything the tile
        // doesn't write to its save is lost.
        BlockEntity copy = BlockEntity.m_155241_(POS, tile.m_58900_(), tile.m_187481_());
        // The block goes in before the copy: setting it afterwards could replace the copy with a
        // fresh tile and lose the loaded state.
        into.m_46597_(POS, tile.m_58900_());
        into.m_151523_(copy);
        return (T) copy;
    }

    @Test
    void panelsStoreTheirDayAndNightShareOfTheirOutput() {
        // One panel for each night share: 50, 60, 70 and 100 %.
        for (Block block : List.of(solar_panel_1.get(), solar_panel_cosmic_2.get(), cosmic_solar_panel.get(), solar_panel_infinity.get())) {
            SolarPanelBlock panel = (SolarPanelBlock) block;
            ServerLevel level = level();
            BlockEntity tile = place(level, POS, panel);
            tick(level, 1);
            // Computed in long so large outputs can't overflow before the division; for example,
            // 1000 a tick at a 60 % day share gives 600.
            long day = (long) panel.getRfTick() * panel.getDay() / 100;
            assertEquals(day, energy(tile).getEnergyStored(), block.toString());
            // Time 14000 counts as night here, so the next tick adds the night share on top of the
            // stored day energy.
            level.m_8615_(14000);
            tick(level, 1);
            assertEquals(day + (long) panel.getRfTick() * panel.getNight() / 100, energy(tile).getEnergyStored(), block.toString());
        }
    }

    @Test
    void coveredPanelMakesNothingAndPanelsChargeOnlyEnergyItems() {
        ServerLevel level = level();
        // The panel placed at POS.m_7494_() on the next line covers this one, and the covered
        // panel must store nothing.
        SolarPanelTile covered = place(level, POS, solar_panel_1.get());
        place(level, POS.m_7494_(), solar_panel_1.get());
        SolarPanelTile charger = place(level, POS.m_122030_(5), solar_panel_1.get());
        ItemStack plain = new ItemStack(ItemRegistry.matter.get());
        // assertSame shows that slot 1 hands back the very stack it was given, so a non-energy
        // item is refused untouched.
        assertSame(plain, charger.itemHandler.insertItem(1, plain, false));
        charger.itemHandler.insertItem(0, new ItemStack(ItemRegistry.vajra.get()), false);
        tick(level, 3);
        assertEquals(0, energy(covered).getEnergyStored());
        // All three ticks of output (48 in all, or 16 a tick) went into the vajra in slot 0, which
        // leaves the panel's own store at 0.
        assertEquals(48, charge(charger.itemHandler.getStackInSlot(0)));
        assertEquals(0, energy(charger).getEnergyStored());
        assertTrue(charger.itemHandler.getStackInSlot(1).m_41619_());
    }

    @Test
    void panelPushesUpToItsTransferButNeverUpwardsOrIntoPanels() {
        ServerLevel level = level();
        SolarPanelTile panel = place(level, POS, necromancer_solar_panel.get());
        // 200 ticks build up the panel's store before any neighbour is placed.
        tick(level, 200);
        BlockEntity above = place(level, POS.m_7494_(), neutroniumHarvester_5.get());
        BlockEntity side = place(level, POS.m_122029_(), necromancer_solar_panel.get());
        tick(level, 1);
        assertEquals(0, energy(above).getEnergyStored());
        assertEquals(150000, energy(side).getEnergyStored());
        // The harvester at POS.m_7494_() gets nothing and the neighbouring panel gets 150000, yet
        // the source still reads 30000000 after the tick.
        assertEquals(30000000, energy(panel).getEnergyStored());
        BlockEntity west = place(level, POS.m_122024_(), molecular_transformer.get());
        tick(level, 1);
        assertEquals(28000000, energy(west).getEnergyStored());
        // 28000000 moved and 2000000 remained, which sum to the 30000000 read before this tick, so
        // the transformer took far more in one tick than the panel neighbour did.
        assertEquals(2000000, energy(panel).getEnergyStored());
    }

    @Test
    void harvesterRunsTheRecipeOfItsLevelAndGivesItsOutput() {
        ServerLevel level = level();
        NeutroniumHarvesterTile tile = powered(level, POS, neutroniumHarvester_5.get(), 1000);
        tick(level, 4);
        // A run takes five ticks: after four the output is still empty.
        assertTrue(stack(tile, Direction.DOWN).m_41619_());
        tick(level, 1);
        // 1000 - 500 = 500 after five ticks; the reload test reads 300 after seven ticks, which
        // shows the cost is 100 a tick.
        assertEquals(500, energy(tile).getEnergyStored());
        assertStack(ItemRegistry.mana_matter_5.get(), 2, items(tile, Direction.DOWN).extractItem(0, 64, false));
    }

    @Test
    void compressorTakesAnInputEachTimeAndGivesOutputAfterInputCount() {
        ServerLevel level = level();
        NeutroniumCompressorTile tile = place(level, POS, neutronium_compressor.get());
        items(tile, Direction.NORTH).insertItem(0, new ItemStack(ItemRegistry.mana_matter_6.get(), 5), false);
        energy(tile).receiveEnergy(10000, false);
        tick(level, 4);
        // One mana_matter_6 of the five is taken when a run starts, leaving four, while the output
        // stays empty.
        assertStack(ItemRegistry.mana_matter_6.get(), 4, stack(tile, Direction.NORTH));
        assertTrue(stack(tile, null).m_41619_());
        tick(level, 8);
        assertStack(ItemRegistry.mana_matter_6.get(), 2, stack(tile, Direction.NORTH));
        assertStack(ItemRegistry.max_matter.get(), 1, stack(tile, null));
        // 12 ticks at 50 each give 10000 - 600 = 9400, the same rate as the reload test's 9700
        // after six ticks. By then three inputs are used (5 → 2) and one max_matter is out.
        assertEquals(9400, energy(tile).getEnergyStored());
        // With the input taken after a run, the compressor goes idle and forgets the item.
        items(tile, Direction.NORTH).extractItem(0, 2, false);
        tick(level, 1);
        assertTrue(tile.item.m_41619_());
    }

    @Test
    void machinesWaitWithoutEnergyOrRoomInTheirOutput() {
        ServerLevel level = level();
        // Left without energy, so it must never start a run.
        NeutroniumHarvesterTile unpowered = place(level, POS, neutroniumHarvester_5.get());
        NeutroniumHarvesterTile full = powered(level, POS.m_122029_(), neutroniumHarvester_5.get(), 1000);
        // A full 64-stack of its own product leaves no room for a result.
        full.itemOutputHandler.insertItem(0, new ItemStack(ItemRegistry.mana_matter_5.get(), 64), false);
        NeutroniumHarvesterTile other = powered(level, POS.m_122030_(4), neutroniumHarvester_5.get(), 1000);
        other.itemOutputHandler.insertItem(0, new ItemStack(ItemRegistry.max_matter.get(), 1), false);
        // starved gets input but no energy, and blocked gets energy and input but a full output.
        NeutroniumCompressorTile starved = place(level, POS.m_122030_(2), neutronium_compressor.get());
        NeutroniumCompressorTile blocked = powered(level, POS.m_122030_(3), neutronium_compressor.get(), 1000);
        blocked.itemOutputHandler.insertItem(0, new ItemStack(ItemRegistry.max_matter.get(), 64), false);
        for (NeutroniumCompressorTile tile : List.of(starved, blocked)) {
            tile.itemHandler.insertItem(0, new ItemStack(ItemRegistry.mana_matter_6.get(), 5), false);
        }
        tick(level, 10);
        assertTrue(stack(unpowered, null).m_41619_());
        assertStack(ItemRegistry.mana_matter_5.get(), 64, stack(full, null));
        // Energy stays at 1000 when no run starts, so a waiting machine spends nothing.
        assertEquals(1000, energy(full).getEnergyStored());
        // Another item in the output takes no result, so no run starts.
        assertStack(ItemRegistry.max_matter.get(), 1, stack(other, null));
        assertEquals(1000, energy(other).getEnergyStored());
        // Neither compressor takes an input while it can't run.
        assertEquals(5, starved.itemHandler.getStackInSlot(0).m_41613_());
        assertEquals(5, blocked.itemHandler.getStackInSlot(0).m_41613_());
        assertEquals(1000, energy(blocked).getEnergyStored());
    }

    @Test
    void brokenCompressorDropsItsOutput() {
        ServerLevel level = level();
        NeutroniumCompressorTile tile = place(level, POS, neutronium_compressor.get());
        tile.itemOutputHandler.insertItem(0, new ItemStack(ItemRegistry.max_matter.get(), 3), false);
        // With drops on, the stored output must be the only item entity, with no block item or
        // other stack beside it.
        level.m_46961_(POS, true);
        List<ItemStack> drops = entities(level).filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
        assertEquals(1, drops.size());
        assertStack(ItemRegistry.max_matter.get(), 3, drops.get(0));
    }

    @Test
    void brokenMachinesLetGoOfTheirItemHandlers() {
        for (Block block : List.of(neutronium_compressor.get(), neutroniumHarvester_5.get(), solar_panel_1.get())) {
            ServerLevel level = level();
            BlockEntity tile = place(level, POS, block);
            // Both handles are taken before the block is broken, so the check is that handles
            // already given out get invalidated, for sided and for unsided access.
            LazyOptional<IItemHandler> sided = tile.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.NORTH);
            LazyOptional<IItemHandler> unsided = tile.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
            level.m_46961_(POS, false);
            assertFalse(sided.isPresent() || unsided.isPresent(), block::toString);
        }
    }

    @Test
    void savedTilesLoadWithTheirEnergyProgressAndSlots() {
        ServerLevel night = level();
        night.m_8615_(14000);
        SolarPanelTile panel = place(night, POS, solar_panel_1.get());
        tick(night, 2);
        panel.itemHandler.insertItem(0, new ItemStack(ItemRegistry.vajra.get()), false);
        ServerLevel day = level();
        panel = reload(panel, day);
        tick(day, 1);
        // solar_panel_1 has the 50 % night share, so two night ticks store 2 × 8 = 16 against the
        // 16 a day tick gives. After the reload into a day level, one tick adds 16, and all 32
        // reach the vajra inserted before the save.
        assertEquals(32, charge(panel.itemHandler.getStackInSlot(0)));

        ServerLevel level = level();
        NeutroniumHarvesterTile harvester = powered(level, POS, neutroniumHarvester_5.get(), 1000);
        tick(level, 7);
        harvester = reload(harvester, level = level());
        // Seven ticks finish one run (2 items) and go two ticks into the next, and 1000 - 700 =
        // 300 of energy survives the reload.
        assertEquals(300, energy(harvester).getEnergyStored());
        tick(level, 3);
        // The three further ticks complete that second run only because its progress was saved,
        // giving 4 items.
        assertStack(ItemRegistry.mana_matter_5.get(), 4, stack(harvester, null));

        NeutroniumCompressorTile compressor = powered(level = level(), POS, neutronium_compressor.get(), 10000);
        compressor.itemHandler.insertItem(0, new ItemStack(ItemRegistry.mana_matter_6.get(), 5), false);
        tick(level, 6);
        compressor = reload(compressor, level = level());
        // 10000 - 6 × 50 = 9700 with four inputs left: the reload kept the energy and the started
        // run, which then ends within the same 12 ticks as an uninterrupted run.
        assertEquals(9700, energy(compressor).getEnergyStored());
        assertStack(ItemRegistry.mana_matter_6.get(), 4, stack(compressor, Direction.NORTH));
        tick(level, 6);
        assertStack(ItemRegistry.max_matter.get(), 1, stack(compressor, null));
    }
}
