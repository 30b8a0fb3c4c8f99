/*
 * Draws a client-side container screen for a menu whose block entity is a CompressionChamberTile.
 * The background pass draws the texture, a pulsing energy bar and a progress arrow, each scaled
 * from the tile's values. The label pass draws the title and inventory labels at shifted
 * positions. The hover pass shows an energy tooltip over the same rectangle as the bar. m_88315_
 * runs m_280273_, then the parent, then the hover pass, so the tooltip lands on top; left clicks
 * on a small square play a random sound before the click reaches the parent.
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

import ru.welmevel.infinitech.core.menu.CompressionChamberMenu;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.block.tile.CompressionChamberTile;

@OnlyIn(Dist.CLIENT)
public class CompressionChamberScreen extends AbstractContainerScreen<CompressionChamberMenu> {
    /**
     * Refers to Tmp.rnd rather than a new generator; it picks both the sound and its pitch.
     */
    public ArcRandom random = Tmp.rnd;

    /**
     * One sheet supplies the 176x200 background from its top-left, the energy fill strip at v 247
     * and the arrow fill at u 176, v 14.
     */
    private final ResourceLocation BG_LOCATION = new ResourceLocation("infinitech", "textures/gui/compression_chamber.png");

    public CompressionChamberScreen(CompressionChamberMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        // Moves f_97731_ 46 pixels down from the parent's value. The inventory label draw in
        // m_280003_ subtracts 45 again, so that label ends up 1 pixel lower.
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
        // The title sits 50 px right of its stored x; both labels use colour 4210752 with no
        // shadow.
        pGuiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_ + 50, this.f_97729_, 4210752, false);
        pGuiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_ - 45, 4210752, false);
        if (this.f_97732_.blockEntity instanceof CompressionChamberTile tile) {

        }
    }

    @Override
    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) {
        // The parent's hover handling runs first; the energy tooltip is added only when the block
        // entity is a CompressionChamberTile.
        super.m_280072_(pGuiGraphics, pX, pY);

        if (this.f_97732_.blockEntity instanceof CompressionChamberTile tile) {
            // This hover box covers x 7..169 and y 53..61 from the origin. It must match the energy
            // bar drawn in m_7286_, or the tooltip and the bar drift apart.
            int leftPos = this.f_97735_;
            int topPos = this.f_97736_;

            // 🔋 Tooltip энергии
            if (pX >= leftPos + 7 && pX < leftPos + 7 + 163 && pY >= topPos + 53 && pY < topPos + 53 + 9) {
                // Shows a lightning sign plus NumberFormatter's text for the stored energy,
                // coloured AQUA, at the cursor.
                pGuiGraphics.m_280557_(this.f_96547_, Component.m_237113_(String.format("⚡ %s", NumberFormatter.formatEnergyNumber(tile.getEnergyStored()))).m_130940_(ChatFormatting.AQUA), pX, pY);
            }
        }
    }

    /**
     * The checks run in order: a chance(5) hit wins, then chance(35), and the third sound is the
     * fallback, so reordering them changes how often each sound plays.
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
            // Accepts only x 83..93 and y 64..74 from the origin, and needs a non-null player to
            // play the sound on.
            if (mouseX >= leftPos + 83 && mouseX < leftPos + 83 + 11 && mouseY >= topPos + 64 && mouseY < topPos + 64 + 11 && mc.f_91074_ != null) {
                // Volume is 1.0, and the pitch is random between 0.9 and 1.1 so repeated clicks
                // sound different.
                mc.f_91074_.m_6330_(getRandomSound(), SoundSource.NEUTRAL, 1.0f, random.nextFloat(0.9f, 1.1f));
            }
        }
        // Always passes the click to the parent, so the sound never swallows slot clicks.
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    protected void m_7286_(GuiGraphics gui, float partialTick, int x, int y) {
        this.m_280273_(gui);

        int leftPos = this.f_97735_;
        int topPos = this.f_97736_;
        // The texture is drawn 24 px above topPos, so the sprites below are placed relative to
        // topPos, not to the texture's edge.
        gui.m_280218_(BG_LOCATION, leftPos, topPos - 24, 0, 0, 176, 200);

        if (this.f_97732_.blockEntity instanceof CompressionChamberTile tile) {
            // At zero energy neither the bar nor the tint is applied.
            if (tile.getEnergyStored() > 0) {
                int width = 163;
                // Width is 163 divided by max/stored; for example, max 1000 and stored 250 give
                // 163 / 4.0 = 40.75, truncated to 40 px.
                width = (int) (width / ((double) tile.getMaxEnergyStored() / tile.getEnergyStored()));
                // The long division by 250 truncates before Math.sin, so brightness steps once
                // every 250 ms, between 0.965 and 1.035.
                float pulse = (float) (1.0 + 0.035 * Math.sin(System.currentTimeMillis() / 250L));
                RenderSystem.setShaderColor(pulse, pulse, pulse, 1.0f);
                gui.m_280163_(BG_LOCATION, leftPos + 7, topPos + 53, 0.0F, 247.0F, width, 9, 256, 256);
            }
            if (tile.getProgress() > 0) {
                int width = 24;
                // Uses the same ratio as the energy bar; for example, max 200 and progress 50 give
                // 24 / 4.0 = 6 px of the 24-px arrow.
                width = (int) (width / ((double) tile.getMaxProgress() / tile.getProgress()));
                gui.m_280218_(BG_LOCATION, leftPos + 78, topPos + 16, 176, 14, width, 18);
            }
        }

        // Resets the energy bar's pulse tint so later draws are not brightened.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

}
