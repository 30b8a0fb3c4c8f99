/*
 * Checks the tooltip Jade builds for a solar panel with the providers that the host start
 * registered. look first runs every block NBT provider at POS to fill the server data. It then
 * runs each client block provider into a fresh Tooltip and returns the text of every tooltip line
 * after the first. The test looks once at empty ground, then places a panel and looks with
 * Screen.shiftDown set, and looks again after the flag is cleared, so both the detailed text and
 * the short hint get compared.
 */
package ru.welmevel.infinitech.core.compat;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

import ru.welmevel.infinitech.TestHost;
import ru.welmevel.infinitech.core.compat.jade.SolarPanelProvider;
import ru.welmevel.infinitech.registries.BlockRegistry;
import snownee.jade.impl.BlockAccessorImpl;
import snownee.jade.impl.Tooltip;
import snownee.jade.impl.ui.TextElement;

/** Looking at a solar panel as Jade does, with the providers the host start registered. */
class JadePluginTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Expected last tooltip line, both with shift held and without.
     */
    static final String SPACER = "                                     ";

    static List<String> look(ServerLevel level) {
        BlockAccessorImpl accessor = new BlockAccessorImpl(level, TestHost.player(level), POS);
        // Runs before the client providers, so the server data they receive through the same
        // accessor is already filled.
        host.Main.JADE_COMMON.getBlockNBTProviders(accessor.getBlockEntity()).forEach(p -> p.appendServerData(accessor.getServerData(), accessor));
        Tooltip tooltip = new Tooltip();
        tooltip.add(new ItemStack(accessor.getBlock()).m_41786_());
        host.Main.JADE_CLIENT.getBlockProviders(accessor.getBlock()).forEach(p -> p.appendTooltip(tooltip, accessor, key -> true));
        // skip(1) drops the first line, the one added above, and every remaining element is cast
        // to TextElement.
        return tooltip.lines.stream().skip(1).map(e -> ((TextElement) e).text.getString()).toList();
    }

    @Test
    void solarPanelTooltipShowsItsHoverTextWithShiftAndTheHintWithout() {
        ServerLevel level = TestHost.level();
        // With nothing placed at POS, no provider adds a line.
        assertEquals(List.of(), look(level));
        TestHost.place(level, POS, BlockRegistry.solar_panel_1.get());
        assertEquals(List.of(SolarPanelProvider.INSTANCE), host.Main.JADE_COMMON.getBlockNBTProviders(level.m_7702_(POS)));
        Screen.shiftDown = true;
        try {
            // The panel's own hover text, in order, then the spacer.
            List<Component> hover = new ArrayList<>();
            BlockRegistry.solar_panel_1.get().m_5871_(ItemStack.f_41583_, level, hover, TooltipFlag.Default.f_256752_);
            List<String> lines = look(level);
            hover.add(Component.m_237113_(SPACER));
            assertEquals(hover.stream().map(Component::getString).toList(), lines);
            assertEquals(List.of("Выработка: 16 FE/тик", " - Днём: 100%", " - Ночью: 50%", "Вместимость: 3.6 kFE"), List.of(lines.get(0), lines.get(1), lines.get(2), lines.get(4)));
        } finally {
            // Cleared in finally because the flag is static, so a failed assertion cannot leave
            // shift held for later tests.
            Screen.shiftDown = false;
        }
        assertEquals(List.of("Нажмите SHIFT для подробностей", SPACER), look(level));
    }
}
