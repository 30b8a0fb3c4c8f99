/*
 * Builds the client-side window for a NeutroniumHarvesterTile. It draws a wider texture, a pulsing
 * energy bar and a 128-pixel progress bar. It also prints capacity and recipe consumption and
 * shows tooltips for stored energy and for progress as a percentage. A left-click on a small
 * square plays a random sound. All values are read from the menu's blockEntity when drawn, and the
 * energy tint is reset at the end of m_7286_.
 */
package ru.welmevel.infinitech.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pro.komaru.tridot.util.Tmp;
import pro.komaru.tridot.util.math.ArcRandom;

import ru.welmevel.infinitech.core.menu.NeutroniumHarvesterMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.block.tile.NeutroniumHarvesterTile;

@OnlyIn(Dist.CLIENT)
public class NeutroniumHarvesterScreen extends AbstractContainerScreen<NeutroniumHarvesterMenu> {
    /**
     * Shares the Tmp.rnd object, so this screen's random draws use the same sequence as other
     * users of it.
     */
    public ArcRandom random = Tmp.rnd;
    private final ResourceLocation BG_LOCATION = new ResourceLocation("infinitech", "textures/gui/neutronium_harvester.png");

    public NeutroniumHarvesterScreen(NeutroniumHarvesterMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // Shifts f_97731_ by 46, placing the f_169604_ text drawn at f_97731_ - 45 one pixel past
        // the base value.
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

        if (f_97732_.blockEntity instanceof NeutroniumHarvesterTile tile) {
            // Prints the maximum energy and, on the next row, the recipe's getEnergy() value or 0
            // without a recipe. Unlike the transformer screen, no per-tick suffix is added.
            pGuiGraphics.m_280614_(f_96547_, Component.m_237113_(String.format("Ёмкость: %s", NumberFormatter.formatEnergyNumber(tile.getMaxEnergyStored()))).m_130940_(ChatFormatting.GREEN), f_97730_ + 32, 25, TextColor.m_131266_(Color.WHITE.getRGB()).m_131265_(), true);
            pGuiGraphics.m_280614_(f_96547_, Component.m_237113_(String.format("Потребление: %s", NumberFormatter.formatEnergyNumber(tile.getCurrentRecipe().isPresent() ? tile.getCurrentRecipe().get().getEnergy() : 0))).m_130940_(ChatFormatting.DARK_GREEN), f_97730_ + 32, 36, TextColor.m_131266_(Color.WHITE.getRGB()).m_131265_(), true);
        }
    }

    @Override
    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) {
        super.m_280072_(pGuiGraphics, pX, pY);

        if (f_97732_.blockEntity instanceof NeutroniumHarvesterTile tile) {
            int leftPos = f_97735_, topPos = f_97736_;
            // The energy tooltip uses the same 163 × 9 rectangle at (7, 53) that the energy bar
            // fills.
            if (pX >= leftPos + 7 && pX < leftPos + 7 + 163 && pY >= topPos + 53 && pY < topPos + 53 + 9) {
                pGuiGraphics.m_280557_(f_96547_, Component.m_237113_(String.format("⚡ %s", NumberFormatter.formatEnergyNumber(tile.getEnergyStored()))).m_130940_(ChatFormatting.AQUA), pX, pY);
            }
            // This hover area matches the 128 × 9 progress bar drawn at (39, 14).
            if (pX >= leftPos + 39 && pX < leftPos + 39 + 128 && pY >= topPos + 14 && pY < topPos + 14 + 9) {
                int progress = 100;
                // The percentage is 100 divided by max/progress, then truncated: 30 of 40 gives
                // 100 / 1.333 = 75. With progress 0 and a nonzero maximum, the ratio is infinite
                // and the result is 0.
                progress = (int) (progress / ((double) tile.getMaxProgress() / tile.getProgress()));
                pGuiGraphics.m_280557_(f_96547_, Component.m_237113_("Прогресс - " + progress + " / 100%").m_130940_(ChatFormatting.DARK_GREEN), pX, pY);
            }
        }
    }

    public SoundEvent getRandomSound() {
        // Checks run in order: the second is reached only when the first fails, and the final
        // sound is the fallback.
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
            // Only an 11 × 11 square at offset (83, 64) plays the sound, and only while the client
            // player exists. The click is still passed to super.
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
        // The texture region is 244 wide, wider than the other two screens, and drawn 24 pixels
        // above topPos.
        gui.m_280218_(BG_LOCATION, leftPos, topPos - 24, 0, 0, 244, 200);

        if (f_97732_.blockEntity instanceof NeutroniumHarvesterTile tile) {
            if (tile.getEnergyStored() > 0) {
                int width = 163;
                // The bar is 163 pixels scaled by stored/max energy. For example, 250 of 1000
                // gives 40 after truncation.
                width = (int) (width / ((double) tile.getMaxEnergyStored() / tile.getEnergyStored()));
                // The long division steps the sine every 250 ms, so brightness moves between 0.965
                // and 1.035.
                float pulse = (float) (1.0 + 0.035 * Math.sin(System.currentTimeMillis() / 250));
                RenderSystem.setShaderColor(pulse, pulse, pulse, 1.0F);
                gui.m_280163_(BG_LOCATION, leftPos + 7, topPos + 53, 0, 247, width, 9, 256, 256);
            }

            if (tile.getProgress() > 0) {
                int width = 128;
                // The bar is 128 pixels scaled by progress: 30 of 40 gives 128 / 1.333 = 96, drawn
                // from texture row 232.
                width = (int) (width / ((double)tile.getMaxProgress() / tile.getProgress()));
                gui.m_280163_(BG_LOCATION, leftPos + 39, topPos + 14, 0, 232, width, 9, 256, 256);
            }
        }

        // Resets the shader colour so the energy pulse tint ends with this method.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
