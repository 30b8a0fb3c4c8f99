/*
 * Builds the client-side window for a NeutroniumCompressorTile. It draws a texture with three
 * fills scaled from tile values: energy, progress and collected input count. Hovering shows
 * tooltips for the input count (with the item name) and for stored energy, and a left-click on a
 * small square plays a random sound. All values are read from the menu's blockEntity at draw time.
 * The energy tint is set with RenderSystem and reset to white at the end of m_7286_.
 */
package ru.welmevel.infinitech.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pro.komaru.tridot.util.Tmp;
import pro.komaru.tridot.util.math.ArcRandom;

import ru.welmevel.infinitech.core.menu.NeutroniumCompressorMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.block.tile.CompressionChamberTile;
import ru.welmevel.infinitech.registries.block.tile.NeutroniumCompressorTile;

@OnlyIn(Dist.CLIENT)
public class NeutroniumCompressorScreen extends AbstractContainerScreen<NeutroniumCompressorMenu> {
    /**
     * Shares the Tmp.rnd object, so sound choice and pitch come from the same sequence as other
     * Tmp.rnd users.
     */
    public ArcRandom random = Tmp.rnd;
    private final ResourceLocation BG_LOCATION = new ResourceLocation("infinitech", "textures/gui/neutronium_compressor.png");

    public NeutroniumCompressorScreen(NeutroniumCompressorMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // Shifts f_97731_ by 46, which puts the f_169604_ text drawn at f_97731_ - 45 one pixel
        // past the base value.
        f_97731_ += 46;
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(gui);
        super.m_88315_(gui, mouseX, mouseY, partialTicks);
        this.m_280072_(gui, mouseX, mouseY);
    }

    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        pGuiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_ + 50, this.f_97729_, 4210752, false);
        pGuiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_ - 45, 4210752, false);

        if (f_97732_.blockEntity instanceof CompressionChamberTile tile) {
        }
    }

    @Override
    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) {
        super.m_280072_(pGuiGraphics, pX, pY);

        if (f_97732_.blockEntity instanceof NeutroniumCompressorTile tile) {
            int leftPos = f_97735_, topPos = f_97736_;
            // This tooltip area is a 22 × 6 rectangle at offset (44, 40), beside the progress fill
            // drawn at (47, 39).
            if (pX >= leftPos + 44 && pX < leftPos + 44 + 22 && pY >= topPos + 40 && pY < topPos + 40 + 6) {
                List<Component> componentList = new ArrayList<>();
                // Shows collected versus required input, for example "3 / 12".
                componentList.add(Component.m_237113_(String.format("%s", (tile.getInputCount() + " / " + tile.getInputCountNeeded()))));
                // The item's name is added as a second, gray line only when tile.item is set, so
                // the tooltip can have one or two lines.
                if (tile.item != null)
                componentList.add(tile.item.m_41786_().m_6881_().m_130940_(ChatFormatting.GRAY));
                pGuiGraphics.m_280677_(f_96547_, componentList, Optional.empty(), pX, pY);
            }
            // This hover area is the same 163 × 9 rectangle at (7, 53) that the energy bar fills.
            if (pX >= leftPos + 7 && pX < leftPos + 7 + 163 && pY >= topPos + 53 && pY < topPos + 53 + 9) {
                pGuiGraphics.m_280557_(f_96547_, Component.m_237113_(String.format("⚡ %s", NumberFormatter.formatEnergyNumber(tile.getEnergyStored()))).m_130940_(ChatFormatting.AQUA), pX, pY);
            }
        }
    }

    /**
     * Checks run in order: the second is reached only when the first fails, and the last sound is
     * the fallback.
     */
    public SoundEvent getRandomSound() {
        if (random.chance(5)) {
            return SoundEvents.f_11792_;
        }
        if (random.chance(35)) {
            return SoundEvents.f_11793_;
        }
        return SoundEvents.f_11785_;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            Minecraft mc = Minecraft.m_91087_();
            int leftPos = f_97735_, topPos = f_97736_;
            // The clickable square here sits at offset (83, 64), matching this screen's shorter
            // layout. The click still goes on to super afterwards.
            if (mouseX >= leftPos + 83 && mouseX < (leftPos + 83) + 11 && mouseY >= topPos + 64 && mouseY < (topPos + 64) + 11) {
                if (mc.f_91074_ != null) {
                    mc.f_91074_.m_6330_(getRandomSound(), SoundSource.NEUTRAL, 1.0F, random.nextFloat(0.9F, 1.1F));
                }
            }
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    protected void m_7286_(GuiGraphics gui, float partialTicks, int x, int y) {
        this.m_280273_(gui);
        int leftPos = f_97735_, topPos = f_97736_;
        // The texture is drawn from 24 pixels above topPos, using a 176 × 200 region.
        gui.m_280218_(BG_LOCATION, leftPos, topPos - 24, 0, 0, 176, 200);

        if (f_97732_.blockEntity instanceof NeutroniumCompressorTile tile) {
            if (tile.getEnergyStored() > 0) {
                int width = 163;
                // The width is 163 divided by max/stored. For example, 500 of 2000 gives a ratio
                // of 4.0, so the width is 40 after truncation.
                width = (int) (width / ((double) tile.getMaxEnergyStored() / tile.getEnergyStored()));
                // The long division steps the sine every 250 ms, so brightness moves between 0.965
                // and 1.035.
                float pulse = (float) (1.0 + 0.035 * Math.sin(System.currentTimeMillis() / 250));
                RenderSystem.setShaderColor(pulse, pulse, pulse, 1.0F);
                gui.m_280163_(BG_LOCATION, leftPos + 7, topPos + 53, 0, 247, width, 9, 256, 256);
            }

            if (tile.getProgress() > 0) {
                int width = 22;
                // Scales the 22-pixel bar by progress. For example, 10 of 40 gives a ratio of 4.0,
                // so the width is 22 / 4.0 = 5.5, truncated to 5.
                width = (int) (width / ((double) tile.getMaxProgress() / tile.getProgress()));
                gui.m_280218_(BG_LOCATION, leftPos + 47, topPos + 39, 0, 241, width, 6);
            }

            if (tile.getInputCount() > 0) {
                int width = 24;
                // Scales the 24-pixel fill by collected input. For example, 3 of 12 gives 24 / 4.0
                // = 6 pixels, taken from texture offset (176, 14).
                width = (int) (width / ((double) tile.getInputCountNeeded() / tile.getInputCount()));
                gui.m_280218_(BG_LOCATION, leftPos + 78, topPos + 16, 176, 14, width, 18);
            }
        }

        // Restores a white tint so the energy pulse does not affect later drawing.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
