/*
 * Draws a 176x224 client-side container screen whose slot frame grids change with the menu tile's
 * tier. The background pass draws the texture, a pulsing energy bar, a progress arrow filled by
 * the furthest-along input slot, and input and output frame grids centred around y 68. Its energy
 * values come from f_97732_.tile. The label pass draws both labels at their stored positions, and
 * the hover pass adds an energy tooltip over the bar. m_88315_ puts the hover pass last; left
 * clicks on an 11x11 square play a random sound and still reach the parent.
 */
package ru.welmevel.infinitech.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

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

import ru.welmevel.infinitech.core.menu.MolecularFarmMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;

@OnlyIn(Dist.CLIENT)
public class MolecularFarmScreen extends AbstractContainerScreen<MolecularFarmMenu> {
    /**
     * Refers to Tmp.rnd; it picks the sound and its pitch.
     */
    public ArcRandom random = Tmp.rnd;

    private final ResourceLocation BG_LOCATION = new ResourceLocation("infinitech", "textures/gui/molecular_farm.png");

    public MolecularFarmScreen(MolecularFarmMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.f_97726_ = 176;
        this.f_97727_ = 224;
        // With a height of 224, the inventory label's y becomes 130; the width and height are set
        // before any drawing reads them.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    @Override
    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) {
        // The parent's tooltips come first; this screen reads f_97732_.tile directly, with no type
        // check.
        super.m_280072_(pGuiGraphics, pX, pY);
        int leftPos = this.f_97735_;
        int topPos = this.f_97736_;
        // The hover box covers x 7..169 and y 111..119 from the origin, over the energy bar.
        if (pX >= leftPos + 7 && pX < leftPos + 7 + 163 && pY >= topPos + 111 && pY < topPos + 111 + 9) {
            pGuiGraphics.m_280557_(this.f_96547_, Component.m_237113_("⚡ " + NumberFormatter.formatEnergyNumber(this.f_97732_.tile.getEnergyStored())).m_130940_(ChatFormatting.AQUA), pX, pY);
        }
    }

    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        // Both labels use their stored positions with colour 4210752 and no shadow.
        pGuiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
        pGuiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
    }

    public SoundEvent getRandomSound() {
        // chance(5) is tested before chance(35); the third sound is the fallback.
        if(random.chance(5)) return SoundEvents.f_11792_;
        if(random.chance(35)) return SoundEvents.f_11793_;
        return SoundEvents.f_11785_;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if(button == 0) {
            Minecraft mc = Minecraft.m_91087_();
            int leftPos = this.f_97735_;
            int topPos = this.f_97736_;
            // Only left clicks at x 83..93 and y 120..130 with a non-null player play a sound.
            if (mouseX >= leftPos + 83 && mouseX < leftPos + 83 + 11 && mouseY >= topPos + 120 && mouseY < topPos + 120 + 11 && mc.f_91074_ != null) {
                mc.f_91074_.m_6330_(getRandomSound(), SoundSource.NEUTRAL, 1.0f, random.nextFloat(0.9f, 1.1f));
            }
        }
        // The click is always forwarded to the parent.
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    protected void m_7286_(GuiGraphics gui, float partialTick, int x, int y) {
        int leftPos = this.f_97735_;
        int topPos = this.f_97736_;
        
        // Рисуем основной фон
        gui.m_280218_(BG_LOCATION, leftPos, topPos, 0, 0, this.f_97726_, this.f_97727_);

        if (this.f_97732_.tile.getEnergyStored() > 0) {
            int width = 163;
            // Width is 163 / (max / stored); for example, max 800 and stored 200 give 163 / 4.0 =
            // 40 px.
            width = (int) (width / ((double) this.f_97732_.tile.getMaxEnergyStored() / this.f_97732_.tile.getEnergyStored()));
            // The long division truncates first, so brightness steps every 250 ms between 0.965
            // and 1.035.
            float pulse = (float) (1.0 + 0.035 * Math.sin(System.currentTimeMillis() / 250L));
            RenderSystem.setShaderColor(pulse, pulse, pulse, 1.0f);
            gui.m_280163_(BG_LOCATION, leftPos + 7, topPos + 111, 0.0F, 247.0F, width, 9, 256, 256);
            // The tint is reset right after the bar, so the arrow and frames are drawn untinted.
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        }

        // Отрисовка стрелки прогресса в центре
        int arrowX = leftPos + 68;
        int arrowY = topPos + 59;
        // Пустая стрелка
        gui.m_280218_(BG_LOCATION, arrowX, arrowY, 176, 31, 24, 17);
        float maxProgressPct = 0f;
        for (int slot = 0; slot < this.f_97732_.tile.inputSlotsCount; slot++) {
            // Slots with a zero maximum are skipped and cannot raise the fill.
            if (this.f_97732_.tile.farmMaxProgress[slot] > 0) {
                float pct = (float) this.f_97732_.tile.farmProgress[slot] / this.f_97732_.tile.farmMaxProgress[slot];
                // Only the highest fraction is kept; for example, 30/100 and 80/200 give 0.3 and
                // 0.4, so 0.4 wins.
                if (pct > maxProgressPct) maxProgressPct = pct;
            }
        }
        if (maxProgressPct > 0) {
            // Continuing the example, 24 * 0.4 = 9.6 truncates to 9 px.
            int progressWidth = (int) (24 * maxProgressPct);
            gui.m_280218_(BG_LOCATION, arrowX, arrowY, 176, 14, progressWidth, 17);
        }

        // Сетка входных слотов (по тиру, центрировано)
        int tier = this.f_97732_.tile.tier;
        // Tier 1 gives one input frame, tier 2 gives a row of three, and any other tier gives 3x3.
        int inputCols = tier == 1 ? 1 : tier == 2 ? 3 : 3;
        int inputRows = tier == 1 ? 1 : tier == 2 ? 1 : 3;
        // Each missing column shifts the grid right by half a frame, 9 px, which centres it in a
        // three-column span from x 16: one column starts at 34.
        int inputStartX = 16 + (3 - inputCols) * 9; // сдвиг влево/вправо
        // Centres the grid height on y 68: one row starts at 59, three rows at 41.
        int inputStartY = 68 - (inputRows * 18) / 2;
        for (int row = 0; row < inputRows; row++) {
            for (int col = 0; col < inputCols; col++) {
                int slotX = leftPos + inputStartX + col * 18;
                int slotY = topPos + inputStartY + row * 18;
                // Frames are drawn 1 px up and left of each slot position, 18x18 from u 200, v 14.
                gui.m_280218_(BG_LOCATION, slotX - 1, slotY - 1, 200, 14, 18, 18);
            }
        }
        // Сетка выходных слотов (по тиру, центрировано)
        int outputCols = tier == 1 ? 3 : tier == 2 ? 3 : 4;
        int outputRows = tier == 1 ? 1 : tier == 2 ? 3 : 4;
        // Centres within a four-column span from x 92: three columns start at 101, and four rows
        // start at y 32.
        int outStartX = 92 + (4 - outputCols) * 9;
        int outStartY = 68 - (outputRows * 18) / 2;
        for (int row = 0; row < outputRows; row++) {
            for (int col = 0; col < outputCols; col++) {
                int slotX = leftPos + outStartX + col * 18;
                int slotY = topPos + outStartY + row * 18;
                gui.m_280218_(BG_LOCATION, slotX - 1, slotY - 1, 200, 14, 18, 18);
            }
        }
    }

}
