/*
 * Draws a client-side container screen backed by a MatterGeneratorTile, with an energy bar whose
 * width tracks stored energy, a progress arrow and an energy tooltip over the bar. Background
 * drawing happens in m_7286_; m_88315_ runs m_280273_, the parent render and then the hover pass,
 * so the tooltip is drawn last. Labels are offset in the constructor and m_280003_. Left clicks on
 * an 11x11 square play one of three sounds with random pitch, and the click always continues to
 * the parent.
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

import ru.welmevel.infinitech.core.menu.MatterGeneratorMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.block.tile.MatterGeneratorTile;

@OnlyIn(Dist.CLIENT)
public class MatterGeneratorScreen extends AbstractContainerScreen<MatterGeneratorMenu> {
    /**
     * Refers to Tmp.rnd; it supplies the sound choice and the pitch.
     */
    public ArcRandom random = Tmp.rnd;

    /**
     * Holds the 176x208 background plus the energy strip at v 247 and the arrow fill at u 176, v
     * 14.
     */
    private final ResourceLocation BG_LOCATION = new ResourceLocation("infinitech", "textures/gui/matter_generator.png");

    public MatterGeneratorScreen(MatterGeneratorMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // Moves f_97731_ 46 pixels down from the parent's value. The inventory label draw in
        // m_280003_ subtracts 45 again, leaving that label 1 pixel lower.
        this.f_97731_ += 46;
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        // The title is moved 50 px right; both labels use colour 4210752 without shadow.
        pGuiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_ + 50, this.f_97729_, 4210752, false);
        pGuiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_ - 45, 4210752, false);
        if (this.f_97732_.blockEntity instanceof MatterGeneratorTile tile) {

        }
    }

    @Override
    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) {
        // The parent's tooltips come first; the energy tooltip is added only for a
        // MatterGeneratorTile.
        super.m_280072_(pGuiGraphics, pX, pY);

        if (this.f_97732_.blockEntity instanceof MatterGeneratorTile tile) {
            // This hover box covers x 7..169 and y 53..61 and must stay in step with the energy bar
            // drawn in m_7286_.
            int leftPos = this.f_97735_;
            int topPos = this.f_97736_;

            // 🔋 Tooltip энергии
            if (pX >= leftPos + 7 && pX < leftPos + 7 + 163 && pY >= topPos + 53 && pY < topPos + 53 + 9) {
                // Formats stored energy through NumberFormatter after a lightning sign, in AQUA,
                // at the cursor position.
                pGuiGraphics.m_280557_(this.f_96547_, Component.m_237113_(String.format("⚡ %s", NumberFormatter.formatEnergyNumber(tile.getEnergyStored()))).m_130940_(ChatFormatting.AQUA), pX, pY);
            }
        }
    }

    /**
     * Order matters: chance(5) is tested before chance(35), and anything else yields the third
     * sound.
     */
    public SoundEvent getRandomSound() {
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
            // The click area spans x 83..93 and y 64..74 from the origin; the player must be
            // non-null.
            if (mouseX >= leftPos + 83 && mouseX < leftPos + 83 + 11 && mouseY >= topPos + 64 && mouseY < topPos + 64 + 11 && mc.f_91074_ != null) {
                // Volume 1.0, pitch between 0.9 and 1.1.
                mc.f_91074_.m_6330_(getRandomSound(), SoundSource.NEUTRAL, 1.0f, random.nextFloat(0.9f, 1.1f));
            }
        }
        // Sound or not, the click is forwarded to the parent.
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    protected void m_7286_(GuiGraphics gui, float partialTick, int x, int y) {
        this.m_280273_(gui);

        int leftPos = this.f_97735_;
        int topPos = this.f_97736_;
        // The background starts 42 px above topPos, while the bar and arrow below stay relative to
        // topPos.
        gui.m_280218_(BG_LOCATION, leftPos, topPos - 42, 0, 0, 176, 208);

        if (this.f_97732_.blockEntity instanceof MatterGeneratorTile tile) {
            // An empty store skips both the bar and the tint.
            if (tile.getEnergyStored() > 0) {
                int width = 163;
                // Width is 163 / (max / stored); max 500 with stored 500 gives the full 163 px,
                // and stored 100 gives 163 / 5.0 = 32 px.
                width = (int) (width / ((double) tile.getMaxEnergyStored() / tile.getEnergyStored()));
                // The truncating long division makes the brightness jump every 250 ms, within
                // 0.965 to 1.035.
                float pulse = (float) (1.0 + 0.035 * Math.sin(System.currentTimeMillis() / 250L));
                RenderSystem.setShaderColor(pulse, pulse, pulse, 1.0f);
                gui.m_280163_(BG_LOCATION, leftPos + 7, topPos + 53, 0.0F, 247.0F, width, 9, 256, 256);
            }
            if (tile.getProgress() > 0) {
                int width = 24;
                // Arrow width is 24 / (max / progress); for example, 300 max and 100 progress give
                // 8 px.
                width = (int) (width / ((double) tile.getMaxProgress() / tile.getProgress()));
                gui.m_280218_(BG_LOCATION, leftPos + 78, topPos + 16, 176, 14, width, 18);
            }
        }

        // Clears the energy bar's pulse tint before anything else is drawn.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

}
