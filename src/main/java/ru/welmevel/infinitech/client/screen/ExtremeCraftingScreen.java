/*
 * Draws a client-side container screen whose background is a 256x512 region of a 512x512 texture,
 * centred vertically by its own formula rather than the parent's top origin. m_7856_ sets the
 * inventory label's y to 140 after the parent's setup. m_88315_ draws the m_280273_ layer, then
 * the background, then the parent's content, then the hover pass. A left click on an 11x11 square
 * plays a randomly chosen sound and is still passed on to the parent.
 */
package ru.welmevel.infinitech.client.screen;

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

import ru.welmevel.infinitech.InfiniTech;
import ru.welmevel.infinitech.core.menu.ExtremeCraftingMenu;

@OnlyIn(Dist.CLIENT)
public class ExtremeCraftingScreen extends AbstractContainerScreen<ExtremeCraftingMenu> {
    private static final ResourceLocation CRAFTING_TABLE_LOCATION = InfiniTech.rl("textures/gui/extreme_crafting_table.png");
    /**
     * Refers to Tmp.rnd; it chooses both the sound and its pitch.
     */
    public ArcRandom random = Tmp.rnd;

    public ExtremeCraftingScreen(ExtremeCraftingMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    protected void m_7856_() {
        super.m_7856_();
        // Assigned after super.m_7856_() returns, as an absolute 140 rather than an offset from
        // the image height.
        this.f_97731_ = 140;
    }

    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(pGuiGraphics);
        // The background is drawn explicitly before the parent's render, so slots and items end up
        // on top of it.
        this.m_7286_(pGuiGraphics, pPartialTick, pMouseX, pMouseY);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    public SoundEvent getRandomSound() {
        // A chance(5) hit wins first, then chance(35); the third sound is the fallback.
        if(random.chance(5)) return SoundEvents.f_11792_;
        if(random.chance(35)) return SoundEvents.f_11793_;
        return SoundEvents.f_11785_;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if(button == 0) {
            Minecraft mc = Minecraft.m_91087_();
            int leftPos = this.f_97735_;
            // This vertical origin ignores f_97736_ and must match m_7286_'s, or the click area
            // moves off the drawn texture. With f_96544_ = 425, topPos is 50 and the area covers y
            // 259..269.
            int topPos = (this.f_96544_ - 325) / 2;
            // The horizontal range is x 83..93 from leftPos, and a null player skips the sound.
            if (mouseX >= leftPos + 83 && mouseX < leftPos + 83 + 11 && mouseY >= topPos + 209 && mouseY < topPos + 209 + 11 && mc.f_91074_ != null) {
                // Volume is 1.0, with the pitch randomised between 0.9 and 1.1.
                mc.f_91074_.m_6330_(getRandomSound(), SoundSource.NEUTRAL, 1.0f, random.nextFloat(0.9f, 1.1f));
            }
        }
        // The click always reaches the parent, sound or not.
        return super.m_6375_(mouseX, mouseY, button);
    }

    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        int leftPos = this.f_97735_;
        // Centres a 325-px-tall area in f_96544_; integer division drops the odd half pixel, so
        // 424 gives 99 / 2 = 49.
        int topPos = (this.f_96544_ - 325) / 2;
        // Drawn 7 px left of leftPos, 256 wide and 512 tall, from a 512x512 sheet.
        pGuiGraphics.m_280163_(CRAFTING_TABLE_LOCATION, leftPos - 7, topPos, 0.0F, 0.0F, 256, 512, 512, 512);
    }
}
