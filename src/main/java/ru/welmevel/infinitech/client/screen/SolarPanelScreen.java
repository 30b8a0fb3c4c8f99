/*
 * Client-only container screen for a solar panel: it draws a background texture and a gauge whose
 * width follows stored over maximum energy, and writes capacity, transfer, production and
 * day/night percentages. Hovering the gauge shows stored energy, and left-clicking a small square
 * plays a randomly picked sound. Every panel-specific part reads the menu's blockEntity and is
 * skipped unless it is a SolarPanelTile.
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

import org.jetbrains.annotations.NotNull;

import pro.komaru.tridot.util.Tmp;
import pro.komaru.tridot.util.math.ArcRandom;

import ru.welmevel.infinitech.core.menu.SolarPanelMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.block.tile.SolarPanelTile;

@OnlyIn(Dist.CLIENT)
public class SolarPanelScreen extends AbstractContainerScreen<SolarPanelMenu> {
    /**
     * Holds the shared Tmp.rnd instance rather than a new one, so sound choice and pitch draw from
     * the same generator as other users of Tmp.rnd.
     */
    public ArcRandom random = Tmp.rnd;
    private final ResourceLocation BG_LOCATION = new ResourceLocation("infinitech", "textures/gui/solar_panel.png");


    public SolarPanelScreen(SolarPanelMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // The label drawn with f_169604_ subtracts 45 from this value again, so the two offsets
        // must change together.
        this.f_97731_ = this.f_97731_ + 46;
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(gui);
        super.m_88315_(gui, mouseX, mouseY, partialTicks);
        // Drawn after super so the gauge hover text comes after everything super draws.
        this.m_280072_(gui, mouseX, mouseY);
    }

    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        pGuiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_ + 50, this.f_97729_ - 2, 4210752, false);
        pGuiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_ - 45, 4210752, false);
        if (this.f_97732_.blockEntity instanceof SolarPanelTile solar) {
            pGuiGraphics.m_280614_(this.f_96547_, Component.m_237113_(String.format("Вместимость: %s", NumberFormatter.formatEnergyNumber(solar.getMaxEnergyStored()))).m_130940_(ChatFormatting.GREEN), this.f_97730_ + 3, 6, TextColor.m_131266_(Color.WHITE.getRGB()).m_131265_(), true);
            pGuiGraphics.m_280614_(this.f_96547_, Component.m_237113_(String.format("Передача: %s/тик", NumberFormatter.formatEnergyNumber(solar.rfTransfer))).m_130940_(ChatFormatting.GOLD), this.f_97730_ + 3, 16, TextColor.m_131266_(Color.WHITE.getRGB()).m_131265_(), true);
            pGuiGraphics.m_280614_(this.f_96547_, Component.m_237113_(String.format("Выработка: %s/тик", NumberFormatter.formatEnergyNumber(solar.getProduction()))), this.f_97730_ + 3, 26, TextColor.m_131266_(Color.WHITE.getRGB()).m_131265_(), true);
            // The day value gets its "% | " by plain concatenation, while the night part uses %%
            // to print a literal percent sign.
            pGuiGraphics.m_280614_(this.f_96547_, Component.m_237113_(String.format(" - Днём: %s", (solar.day + "% | ")))
                    .m_130946_(String.format("Ночью: %s%%", solar.night)).m_130940_(ChatFormatting.GRAY), this.f_97730_ + 3, 36, TextColor.m_131266_(Color.WHITE.getRGB()).m_131265_(), true);
        }
    }


    @Override
    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) {
        super.m_280072_(pGuiGraphics, pX, pY);

        if (this.f_97732_.blockEntity instanceof SolarPanelTile solar) {
            int leftPos = this.f_97735_;
            int topPos = this.f_97736_;
            // Half-open box from (7,53) to (170,62) relative to the screen origin, matching the
            // full-width 163x9 gauge drawn in m_7286_.
            if (pX >= leftPos + 7 && pX < leftPos + 7 + 163 &&
                    pY >= topPos + 53 && pY < topPos + 53 + 9) {
                pGuiGraphics.m_280557_(this.f_96547_, Component.m_237113_("⚡ " + NumberFormatter.formatEnergyNumber(solar.getEnergyStored())).m_130940_(ChatFormatting.AQUA), pX, pY);
            }
        }
    }

    public SoundEvent getRandomSound() {

        // Checks run in order, so the second check is only reached when the first fails, and the
        // last sound is the fallback.
        if (random.chance(5)) {
            return SoundEvents.f_11792_;
        } else if (random.chance(35)) {
            return SoundEvents.f_11793_;
        } else {
            return SoundEvents.f_11785_;
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {

        if (button == 0) {
            Minecraft mc = Minecraft.m_91087_();
            int leftPos = this.f_97735_;
            int topPos = this.f_97736_;


            // Only a left click inside the 11x11 square at offset (83,62) plays a sound; every
            // click still reaches super so normal slot handling continues.
            if (mouseX >= leftPos + 83 && mouseX < leftPos + 83 + 11 &&
                    mouseY >= topPos + 62 && mouseY < topPos + 62 + 11) {
                if (mc.f_91074_ != null) {
                    // Pitch varies between 0.9 and 1.1 so repeated clicks do not sound identical.
                    mc.f_91074_.m_6330_(getRandomSound(), SoundSource.NEUTRAL, 1.0f, random.nextFloat(0.9f, 1.1F));
                }
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    protected void m_7286_(GuiGraphics gui, float partialTicks, int x, int y) {
        this.m_280273_(gui);
        int leftPos = this.f_97735_;
        int topPos = this.f_97736_;


        gui.m_280218_(BG_LOCATION, leftPos - 68, topPos - 26, 0, 0, 244, 200);

        // The stored > 0 guard keeps the next division from dividing by zero and skips drawing an
        // empty gauge.
        if (this.f_97732_.blockEntity instanceof SolarPanelTile solar && solar.getEnergyStored() > 0) {
            int width = 163;
            // Scales 163 pixels by stored/max: with max 1000 and stored 250 the ratio is 4.0,
            // giving 163 / 4.0 = 40.75, truncated to 40.
            width = (int) (width / ((double) solar.getMaxEnergyStored() / solar.getEnergyStored()));
            // The long division steps the sine input once every 250 ms, so brightness moves
            // between 0.965 and 1.035.
            float pulse = (float) (1.0 + 0.035 * Math.sin(System.currentTimeMillis() / 250L));
            RenderSystem.setShaderColor(pulse, pulse, pulse, 1.0f);
            gui.m_280163_(BG_LOCATION, leftPos + 7, topPos + 53, 0, 247, width, 9, 256, 256);
        }

        // Resets the tint that the gauge set, so later drawing is not brightened or dimmed.
        RenderSystem.setShaderColor(1, 1, 1, 1);
    }

}
