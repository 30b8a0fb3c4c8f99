/*
 * Builds the client-side window for a MolecularTransformerTile. It draws a texture from
 * BG_LOCATION with a pulsing energy bar and a vertical progress fill. It also shows text readouts
 * of per-tick consumption, progress percent, capacity and a working/waiting status, plus an energy
 * tooltip, and plays a random sound when a small square is left-clicked. Every figure is read from
 * the tile held by the menu's blockEntity each time something is drawn, so no values are kept
 * between frames. m_88315_ calls m_280072_ only after super.m_88315_, so the tooltip step comes
 * last in the frame.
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

import ru.welmevel.infinitech.core.menu.MolecularTransformerMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.block.tile.MolecularTransformerTile;

@OnlyIn(Dist.CLIENT)
public class MolecularTransformerScreen extends AbstractContainerScreen<MolecularTransformerMenu> {
    /**
     * Points at the shared Tmp.rnd object instead of creating a generator, so the sound choice and
     * pitch here draw from the same sequence as every other user of Tmp.rnd.
     */
    public ArcRandom random = Tmp.rnd;
    private final ResourceLocation BG_LOCATION = new ResourceLocation("infinitech", "textures/gui/molecular_transformer.png");

    public MolecularTransformerScreen(MolecularTransformerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // Moves f_97731_ by 88. m_280003_ draws f_169604_ at f_97731_ - 45, so that text ends up
        // 43 past the base value.
        f_97731_ += 88;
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

        // The readouts appear only when the menu's block entity is a MolecularTransformerTile;
        // otherwise just the two labels above are drawn.
        if (f_97732_.blockEntity instanceof MolecularTransformerTile tile) {
            // Working is judged only by progress above zero. It picks both the status word and
            // whether a real percentage is computed.
            boolean isWorking = tile.getProgress() > 0;

            // Consumption is the current recipe's getEnergy() value, or 0 when no recipe is
            // present, passed through NumberFormatter.
            pGuiGraphics.m_280614_(f_96547_, Component.m_237113_(String.format("Потребление: %s/тик", NumberFormatter.formatEnergyNumber(tile.getCurrentRecipe().isPresent() ? tile.getCurrentRecipe().get().getEnergy() : 0))).m_130940_(ChatFormatting.DARK_GREEN), f_97730_ + 35, 20, TextColor.m_131266_(Color.WHITE.getRGB()).m_131265_(), true);
            // The int progress is cast to double before dividing, so the fraction is kept:
            // progress 45 of 60 gives 75.0, printed as "75". When not working, the Integer 0 is
            // printed through %s instead.
            pGuiGraphics.m_280614_(f_96547_, Component.m_237113_(String.format("Прогресс: %s%%", isWorking ? String.format("%.0f", (double)tile.getProgress() / tile.getMaxProgress() * 100.0) : 0)).m_130940_(ChatFormatting.GOLD), f_97730_ + 35, 34, TextColor.m_131266_(Color.WHITE.getRGB()).m_131265_(), true);
            pGuiGraphics.m_280614_(f_96547_, Component.m_237113_(String.format("Вместимость: %s", NumberFormatter.formatEnergyNumber(tile.getMaxEnergyStored()))).m_130940_(ChatFormatting.GREEN), f_97730_ + 35, 48, TextColor.m_131266_(Color.WHITE.getRGB()).m_131265_(), true);

            Component statusText = Component.m_237113_(isWorking ? "Работает" : "В ожидании").m_130940_(isWorking ? ChatFormatting.GREEN : ChatFormatting.RED);
            // The x offset is 50 + 44, because 89 / 2 truncates. The y offset centres a height of
            // f_92710_ inside an 18-pixel band: if it is 9, (18 - 9) / 2 = 4, giving y = 68.
            pGuiGraphics.m_280653_(f_96547_, statusText, f_97730_ + 50 + (89 / 2), 64 + ((18 - f_96547_.f_92710_) / 2), 0xFFFFFF);
        }
    }

    @Override
    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) {
        super.m_280072_(pGuiGraphics, pX, pY);

        if (f_97732_.blockEntity instanceof MolecularTransformerTile tile) {
            int leftPos = f_97735_, topPos = f_97736_;
            // This hover rectangle is the same 163 × 9 area at (7, 96) where m_7286_ draws the
            // energy bar.
            if (pX >= leftPos + 7 && pX < leftPos + 7 + 163 && pY >= topPos + 96 && pY < topPos + 96 + 9) {
                pGuiGraphics.m_280557_(f_96547_, Component.m_237113_(String.format("⚡ %s", NumberFormatter.formatEnergyNumber(tile.getEnergyStored()))).m_130940_(ChatFormatting.AQUA), pX, pY);
            }
        }
    }

    public SoundEvent getRandomSound() {
        // The checks run in order and the first one that passes wins. The second check is reached
        // only when the first fails, and the last sound is the fallback.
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
            // Only an 11 × 11 square at offset (83, 100) triggers the sound. It plays only while
            // the client player exists.
            if (mouseX >= leftPos + 83 && mouseX < (leftPos + 83) + 11 && mouseY >= topPos + 100 && mouseY < (topPos + 100) + 11) {
                if (mc.f_91074_ != null) {
                    mc.f_91074_.m_6330_(getRandomSound(), SoundSource.NEUTRAL, 1.0F, random.nextFloat(0.9F, 1.1F));
                }
            }
        }

        // The click is always passed to super, so the sound never stops normal slot handling.
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    protected void m_7286_(GuiGraphics gui, float partialTicks, int x, int y) {
        this.m_280273_(gui);
        int leftPos = f_97735_, topPos = f_97736_;
        // The texture is drawn 24 pixels above topPos, using a 176 × 233 region.
        gui.m_280218_(BG_LOCATION, leftPos, topPos - 24, 0, 0, 176, 233);

        if (f_97732_.blockEntity instanceof MolecularTransformerTile tile) {
            // An empty store skips the bar entirely, which also keeps getEnergyStored() out of the
            // divisor below.
            if (tile.getEnergyStored() > 0) {
                int width = 163;
                // The width is 163 divided by how many times the stored energy fits into the
                // maximum. For example, 250 of 1000 gives 1000 / 250 = 4.0 and 163 / 4.0 = 40.75,
                // truncated to 40.
                width = (int) (width / ((double) tile.getMaxEnergyStored() / tile.getEnergyStored()));
                // currentTimeMillis() / 250 is long division, so the sine input changes in 250 ms
                // steps. Brightness moves between 0.965 and 1.035.
                float pulse = (float) (1.0 + 0.035 * Math.sin(System.currentTimeMillis() / 250));
                RenderSystem.setShaderColor(pulse, pulse, pulse, 1.0F);
                gui.m_280163_(BG_LOCATION, leftPos + 7, topPos + 96, 0, 247, width, 9, 256, 256);
            }

            if (tile.getProgress() > 0) {
                // The multiplication happens before the integer division to keep precision:
                // progress 30 of 60 gives 30 × 22 / 60 = 11 rows of the 22-pixel fill.
                int height = (tile.getProgress() * 22) / tile.getMaxProgress();
                gui.m_280218_(BG_LOCATION, leftPos + 19, topPos + 41, 176, 29, 16, height);
            }
        }

        // Resets the tint so the pulse set for the energy bar does not carry over into anything
        // drawn afterwards.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
